/*
 * One class serves many unrelated roles. The `kind` value, fixed by whichever constructor ran,
 * chooses the role, and the untyped slots `data`, `extra` and `count` hold that role's state. Each
 * method casts those slots back to the types one particular constructor stores, so a method may
 * only be called on an instance built by the matching constructor. The roles include a color
 * parsed from an XML resource, a sliding window of item lanes, a list of item chunks and a
 * key-to-index map over them, an HTTP status line, a string splitter, a frame-sync scanner, a tap
 * counter, a packed span log, and a mutex-guarded snapshot.
 */
package app.core

import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.util.SparseArray
import android.util.Xml
import java.io.EOFException
import java.io.IOException
import java.io.InterruptedIOException
import java.nio.ByteOrder
import java.util.Arrays
import java.util.Collections
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.ViewConfiguration

/**
 * The suppression covers the many casts of `data` and `extra` back to generic types, which the
 * compiler cannot check.
 */
@Suppress("UNCHECKED_CAST")
class ColorHolder : IndexMapping {

    companion object {
        private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"

        /**
         * Accepts only two root tags. A `selector` becomes a ColorStateList whose default color is
         * stored in `count`. A `gradient` becomes a Shader with `count` 0. Any other root tag
         * throws XmlPullParserException.
         */
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun createFromXml(resources: Resources, resId: Int, theme: Resources.Theme?): ColorHolder {
            val xml: XmlPullParser = resources.getXml(resId)
            val set: AttributeSet = Xml.asAttributeSet(xml)
            var next: Int
            // Skips the prolog up to the first start tag; a document that ends before any start
            // tag throws.
            do {
                next = xml.next()
            } while (next != XmlPullParser.START_TAG && next != XmlPullParser.END_DOCUMENT)
            if (next != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }
            val name = xml.name
            if (name != "gradient") {
                if (name != "selector") {
                    throw XmlPullParserException(xml.positionDescription + ": unsupported complex color tag " + name)
                }
                val list = p4.c_2.b(resources, xml, set, theme)
                return ColorHolder(null, list, list.defaultColor)
            }
            val name1 = xml.name
            if (name1 != "gradient") {
                throw XmlPullParserException(xml.positionDescription + ": invalid gradient color tag " + name1)
            }
            // The themed array is read below only for attributes that the raw XML actually sets in
            // ANDROID_NS, so an attribute that is not written falls back to 0 or 0.0f. For
            // example, a gradient with only startColor and endColor keeps every coordinate at
            // 0.0f.
            val array: TypedArray = p4.b_2.h(resources, theme, set, l4.a_2.e)
            val startX = if (xml.getAttributeValue(ANDROID_NS, "startX") != null) array.getFloat(8, 0.0f) else 0.0f
            val startY = if (xml.getAttributeValue(ANDROID_NS, "startY") != null) array.getFloat(9, 0.0f) else 0.0f
            val endX = if (xml.getAttributeValue(ANDROID_NS, "endX") != null) array.getFloat(10, 0.0f) else 0.0f
            val endY = if (xml.getAttributeValue(ANDROID_NS, "endY") != null) array.getFloat(11, 0.0f) else 0.0f
            val centerX = if (xml.getAttributeValue(ANDROID_NS, "centerX") != null) array.getFloat(3, 0.0f) else 0.0f
            val centerY = if (xml.getAttributeValue(ANDROID_NS, "centerY") != null) array.getFloat(4, 0.0f) else 0.0f
            val gradientType = if (xml.getAttributeValue(ANDROID_NS, "type") != null) array.getInt(2, 0) else 0
            val startColor = if (xml.getAttributeValue(ANDROID_NS, "startColor") != null) array.getColor(0, 0) else 0
            // This 1/0 flag only matters when no `<item>` children exist, where it chooses between
            // two and three fallback colors.
            val hasCenterColor = if (xml.getAttributeValue(ANDROID_NS, "centerColor") != null) 1 else 0
            val centerColor = if (xml.getAttributeValue(ANDROID_NS, "centerColor") != null) array.getColor(7, 0) else 0
            val endColor = if (xml.getAttributeValue(ANDROID_NS, "endColor") != null) array.getColor(1, 0) else 0
            val tileMode = if (xml.getAttributeValue(ANDROID_NS, "tileMode") != null) array.getInt(6, 0) else 0
            val gradientRadius = if (xml.getAttributeValue(ANDROID_NS, "gradientRadius") != null) array.getFloat(5, 0.0f) else 0.0f
            // The attribute array is recycled before the children are parsed, because the item
            // loop obtains its own arrays.
            array.recycle()

            // Collect the <item> children of the gradient
            val innerDepth = xml.depth + 1
            // Items are gathered until the end of the document or the first end tag above the
            // children's depth. Start tags nested deeper than innerDepth are skipped by the `depth
            // <= innerDepth` test.
            val offsets = ArrayList<Float>(20)
            val colors = ArrayList<Int>(20)
            while (true) {
                val type = xml.next()
                if (type == XmlPullParser.END_DOCUMENT) {
                    break
                }
                val depth = xml.depth
                if (depth < innerDepth && type == XmlPullParser.END_TAG) {
                    break
                }
                if (type == XmlPullParser.START_TAG && depth <= innerDepth && xml.name == "item") {
                    val itemArray = p4.b_2.h(resources, theme, set, l4.a_2.f)
                    val hasColor = itemArray.hasValue(0)
                    val hasOffset = itemArray.hasValue(1)
                    // Every item needs both attributes; a single missing one aborts the whole
                    // parse with the parser position in the message.
                    if (!hasColor || !hasOffset) {
                        throw XmlPullParserException(xml.positionDescription
                                + ": <item> tag requires a 'color' attribute and a 'offset' attribute!")
                    }
                    val itemColor = itemArray.getColor(0, 0)
                    val offset = itemArray.getFloat(1, 0.0f)
                    itemArray.recycle()
                    // Colors and offsets are appended together, so index i of each list describes
                    // the same stop.
                    colors.add(itemColor)
                    offsets.add(offset)
                }
            }
            // Explicit items take precedence, and startColor/centerColor/endColor are used only
            // when the gradient has no items.
            var stops: p4.h? = if (colors.size > 0) p4.h(colors, offsets) else null
            if (stops == null) {
                stops = if (hasCenterColor != 0) {
                    p4.h(startColor, centerColor, endColor)
                } else {
                    p4.h(startColor, endColor)
                }
            }
            val shader: Shader
            // Type 1 gives a radial shader, type 2 a sweep shader, and every other value,
            // including 0, a linear one. Tile mode 1 maps to REPEAT, 2 to MIRROR and anything else
            // to CLAMP. The sweep shader takes no tile mode. Going by the platform shader
            // signatures, `stops.b` is passed as the colors and `stops.a` as the positions.
            if (gradientType != 1) {
                shader = if (gradientType != 2) {
                    val tile = when (tileMode) {
                        1 -> Shader.TileMode.REPEAT
                        2 -> Shader.TileMode.MIRROR
                        else -> Shader.TileMode.CLAMP
                    }
                    LinearGradient(startX, startY, endX, endY, stops.b, stops.a, tile)
                } else {
                    SweepGradient(centerX, centerY, stops.b, stops.a)
                }
            } else {
                // A missing radius reads as 0.0f, so a radial gradient without a positive radius
                // is rejected here.
                if (gradientRadius <= 0.0f) {
                    throw XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type")
                }
                val tile = when (tileMode) {
                    1 -> Shader.TileMode.REPEAT
                    2 -> Shader.TileMode.MIRROR
                    else -> Shader.TileMode.CLAMP
                }
                shader = RadialGradient(centerX, centerY, gradientRadius, stops.b, stops.a, tile)
            }
            return ColorHolder(shader, null, 0)
        }

        /**
         * An empty separator is passed to the check with its message. A one-character separator
         * takes the character-matcher path, and longer separators take the string path.
         */
        @JvmStatic
        fun on(separator: String): ColorHolder {
            com.bumptech.glide.e_2.k(separator.length != 0, "The separator may not be the empty string.")
            if (separator.length == 1) {
                val matcher = xd.a_2(separator[0])
                return ColorHolder(sc.b_2(16, matcher))
            }
            return ColorHolder(f6.a_2(separator, 5))
        }
    }

    /**
     * `data` is a flat array of alternating keys and values, with pair i at 2i and 2i+1. For
     * example, with count 2 the required size is 6; a 4-slot array is grown, the key goes to slot
     * 4, the value to slot 5, and count becomes 3. `yd.q_2.b` receives the pair before it is
     * stored.
     */
    fun putPair(key: Any?, value: Any?) {
        val requiredSize = 2 * (count + 1)
        val data = data as Array<Any?>
        if (requiredSize > data.size) {
            this.data = Arrays.copyOf(data, yd.w_2.e(data.size, requiredSize))
        }
        yd.q_2.b(key, value)
        val newData = this.data as Array<Any?>
        newData[2 * count] = key
        newData[2 * count + 1] = value
        count++
    }

    /**
     * Grows once for the whole input, so the following `putPair` calls already find room.
     */
    fun putAll(from: Set<Map.Entry<Any?, Any?>>) {
        if (from is Collection<*>) {
            val requiredSize = 2 * (from.size + count)
            val data = data as Array<Any?>
            if (requiredSize > data.size) {
                this.data = Arrays.copyOf(data, yd.w_2.e(data.size, requiredSize))
            }
        }
        for ((key, value) in from) {
            putPair(key, value)
        }
    }

    /**
     * What these three slots hold depends on the constructor. For example, `count` is a hold
     * counter, a cursor, a window start, a total item count or a status code.
     */
    var data: Any? = null
    var extra: Any? = null
    var count = 0

    /**
     * This value never changes after construction. Only toString reads it directly, and it formats
     * specially only for kind 4.
     */
    val kind: Int

    /**
     * The marker is ignored; only `kind` is set, and the slots stay null and 0.
     */
    constructor(marker: Char, kind: Int) {
        this.kind = kind
    }

    /**
     * Protocol goes in `data`, the status code in `count` and the reason text in `extra`, which is
     * the order toString prints them.
     */
    constructor(protocol: ak.g0_2, code: Int, message: String) {
        this.kind = 4
        this.data = protocol
        this.count = code
        this.extra = message
    }

    /**
     * For example, kind 4 with HTTP_1_0, 404 and "Not Found" prints "HTTP/1.0 404 Not Found". Any
     * protocol other than HTTP_1_0 prints as HTTP/1.1, and a null message appends "null".
     */
    override fun toString(): String {
        if (kind != 4) return super.toString()
        return StringBuilder().apply {
            append(if (data as ak.g0_2 == ak.g0_2.HTTP_1_0) "HTTP/1.0" else "HTTP/1.1")
            append(' ')
            append(count)
            append(' ')
            append(extra as String?)
        }.toString()
    }

    /**
     * The owner is used by the frame-index mapping and by release. `count` is the hold counter
     * that release decrements, and `extra` queues the items applied when that counter reaches 0.
     */
    constructor(owner: TransformOwner) {
        this.kind = 0
        this.data = owner
        this.count = 0
        this.extra = MutableVector<gj.c_2>(16)
    }

    /**
     * `count` becomes the number of consecutive taps counted by addSample, and `extra` the last
     * pointer change it saw.
     */
    constructor(viewConfiguration: ViewConfiguration) {
        this.kind = 1
        this.data = viewConfiguration
        this.count = 0
        this.extra = null
    }

    /**
     * `kind` is taken from `start` and the byte is ignored. With 7 this builds the lane window
     * used by lookup, setLane and advanceTo. With 15 it builds the mutex-guarded store used by
     * snapshot and restore, with `count` at -1. Any other value builds the chunk list used by
     * allocate and getEntry.
     */
    constructor(start: Int, count: Byte) {
        this.kind = start
        this.data = null
        this.count = 0
        this.extra = null
        if (start == 7) {
            this.data = IntArray(16)
            this.extra = ArrayDeque<m0.h>()
        } else if (start == 15) {
            this.data = l0.t0_2()
            this.extra = Mutex()
            this.count = -1
        } else {
            this.extra = MutableVector<l0.h<LazyLayoutIntervalContent.Interval>>(16)
        }
    }

    /**
     * Maps the keys of the items inside [range] to their indices.
     */
    constructor(range: IntRange, content: l0.w_2) {
        // `count` stores the first index of the range, so `extra[i - count]` holds the key of item
        // i, while `data` maps each key back to its index.
        this.kind = 6

        val chunkRange = content.j()
        val first = range.first

        if (first < 0) {
            h0.a_2.c("negative nearestRange.first")
        }
        // The range is clamped to the last existing item. For example, range 5..50 over 20 items
        // gives end 19 and size 15; a range that starts past the last item yields empty
        // structures.
        val end = min(range.last, chunkRange.count - 1)

        if (end < first) {
            this.data = w.j0_2.a
            this.extra = arrayOfNulls<Any>(0)
            this.count = 0
        } else {
            val size = end - first + 1
            this.extra = arrayOfNulls<Any>(size)
            this.count = first

            val ar = androidx.collection.MutableObjectIntMap<Any?>(size)

            val s = chunkRange.extra as MutableVector<l0.h<LazyLayoutIntervalContent.Interval>>
            if (first < 0 || first >= chunkRange.count) {
                h0.a_2.e("Index $first, size ${chunkRange.count}")
            }
            if (end < 0 || end >= chunkRange.count) {
                h0.a_2.e("Index $end, size ${chunkRange.count}")
            }
            if (end < first) {
                h0.a_2.a("toIndex ($end) should be not smaller than fromIndex ($first)")
            }

            // Starts at the chunk that `l0.w_2.e` returns for `first`, the same lookup getEntry
            // uses, then walks consecutive chunks until one starts after `end`.
            var chunkIndex = l0.w_2.e(first, s)
            var chunkStart = (s[chunkIndex] as l0.h<LazyLayoutIntervalContent.Interval>).a
            while (chunkStart <= end) {
                val entry = s[chunkIndex] as l0.h<LazyLayoutIntervalContent.Interval>
                val keyFactory = entry.c.key
                val start = entry.a
                var key = max(first, start)
                // A chunk covers items a through a+b-1. For example, for a chunk with a=10 and
                // b=5, first 12 and end 20, the keys for items 12, 13 and 14 are produced.
                val endKey = min(end, entry.b + start - 1)
                if (key <= endKey) {
                    while (true) {
                        // The chunk's key factory receives the index local to the chunk; without a
                        // factory, a default key is derived from the global index.
                        val v = keyFactory?.invoke(key - start) ?: getDefaultLazyLayoutKey(key)
                        // If two items produce the same key, the later index overwrites the map
                        // entry, while `extra` keeps the key at both positions.
                        ar[v] = key
                        (this.extra as Array<Any?>)[key - this.count] = v
                        if (key == endKey) break
                        key++
                    }
                }
                chunkStart += entry.b
                chunkIndex++
            }
            this.data = ar
        }
    }

    /**
     * The SparseArray is read by spanAt and getOrCreate. A `count` of -1 marks a cursor that is
     * not yet positioned, and the callback is only stored.
     */
    constructor(removeCallback: k6.c_2) {
        this.kind = 9
        this.data = SparseArray<Any>()
        this.extra = removeCallback
        this.count = -1
    }

    /**
     * Either a shader or a ColorStateList is set by createFromXml, never both; `count` carries the
     * list's default color.
     */
    constructor(paint: Shader?, color: ColorStateList?, length: Int) {
        this.kind = 8
        this.data = paint
        this.extra = color
        this.count = length
    }

    /**
     * `count` is the two-byte marker that findSyncFrame compares against, and `extra` receives the
     * values it returns on success.
     */
    constructor(streamMetadata: w6.m, capturedSps: Int) {
        this.kind = 12
        this.data = streamMetadata
        this.count = capturedSps
        this.extra = bh.a_2()
    }

    /**
     * Allocates room for expectedSize key/value pairs, which putPair and build fill and read.
     */
    constructor(expectedSize: Int) {
        this.kind = 14
        this.data = arrayOfNulls<Any>(expectedSize * 2)
        this.count = 0
    }

    constructor(source: f.a_2) {
        this.kind = 11
        this.extra = qb.e_2.a(150, app.ui.splash.ContentWrapper(7, this))
        this.data = source
    }

    /**
     * Gradients are never stateful; only a ColorStateList that reports itself stateful makes this
     * true.
     */
    fun isStateful(): Boolean {
        val sh = data as Shader?
        if (sh == null) {
            val csl = extra as ColorStateList?
            if (csl?.isStateful == true) return true
        }
        return false
    }

    /**
     * The splitter starts with no limit on pieces (`count` Int.MAX_VALUE); the strategy in `extra`
     * produces the pieces.
     */
    constructor(strategy: xd.k_2) {
        this.kind = 13
        this.extra = strategy
        this.data = xd.b_2.p
        this.count = Int.MAX_VALUE
    }

    /**
     * Drains the strategy's iterator into a list and returns a read-only view of it.
     */
    fun splitToList(sequence: CharSequence): List<String> {
        val iterator = (extra as xd.k_2).r(this, sequence)
        val list = ArrayList<String>()
        while (true) {
            val parts = iterator as xd.j_2
            if (!parts.hasNext()) {
                return Collections.unmodifiableList(list)
            }
            list.add(parts.next() as String)
        }
    }

    @Throws(g6.a_2::class, g6.d_2::class, g6.l::class, g6.o_2::class, g6.t::class, g6.x_2::class, EOFException::class, InterruptedIOException::class)
    fun findSyncFrame(input: w6.j_2): Long {
        val l2 = this.extra as bh.a_2
        val k = this.data as w6.m
        val c = input as w6.g_2
        var length = 0L
        while (true) {
            val position = c.g()
            length = c.c
            if (position >= length - 6L) break
            val marker = this.count
            // Constant length headers
            val gg = c.g()
            // The buffer is later limited to the 2 marker bytes plus the count returned by
            // `w6.a_2.n`, which requests at most 15 more bytes.
            val framePointer = e6.t(17)
            c.h(framePointer.a, 0, 2, false)
            val isSyncFrameFoundInThis1Read: Boolean
            // For example, if `count` is 0x1234, only the bytes 12 34 at the current position
            // match.
            if (framePointer.g(0, ByteOrder.BIG_ENDIAN) != marker) {
                c.f = 0
                // Both branches end with the same two calls on `c`, so each attempt starts again
                // from the same position before the result is checked.
                c.e((gg - c.d).toInt(), false)
                isSyncFrameFoundInThis1Read = false
            } else {
                framePointer.L(w6.a_2.n(c, framePointer.a, 2, 15) + 2)
                c.f = 0
                c.e((gg - c.d).toInt(), false)
                isSyncFrameFoundInThis1Read = w6.a_2.b(framePointer, k, marker, l2)
            }
            if (isSyncFrameFoundInThis1Read) break
            // A failed attempt moves the scan on by exactly one byte before the next try.
            c.e(1, false)
        }

        // When no frame was found before the last 6 bytes, the remaining bytes are skipped and
        // `k.j` is returned.
        if (c.g() >= length - 6L) {
            c.e((length - c.g()).toInt(), false)
            return k.j
        }

        return l2.i
    }

    /**
     * Moves the cursor in `count` step by step to the entry with the greatest key not above `key`,
     * or to the first entry when `key` is below all keys. For example, with keys 0, 10 and 20 and
     * the cursor at 0, key 15 stops at index 1. Nearby lookups in sequence therefore move only a
     * few steps.
     */
    fun spanAt(key: Int): Any? {
        val spans = data as SparseArray<*>
        if (count == -1) {
            count = 0
        }
        while (count > 0 && key < spans.keyAt(count)) {
            count--
        }
        while (count < spans.size() - 1 && key >= spans.keyAt(count + 1)) {
            count++
        }
        return spans.valueAt(count)
    }

    /**
     * Creates and stores an entry the first time a key is asked for, so later calls return the
     * same object.
     */
    fun getOrCreate(key: Int): e8.m1_2 {
        val spans = data as SparseArray<e8.m1_2>
        var value = spans.get(key)
        if (value == null) {
            value = e8.m1_2()
            spans.put(key, value)
        }
        return value
    }

    /**
     * Returns -1 for a key that is not in the range built by the range constructor.
     */
    fun indexOfValue(value: Any?): Int {
        val a0 = data as androidx.collection.ObjectIntMap<Any?>
        return a0.getOrDefault(value, -1)
    }

    // Searches backwards for a position whose lane is myLane or free
    fun previousLane(thisLane: Int, myLane: Int): Int {
        // Returns -1 when no earlier position qualifies.
        for (i in thisLane - 1 downTo 0) {
            if (isLaneOrFree(i, myLane)) return i
        }
        return -1
    }

    /**
     * Both -1 and -2 count as free. -1 comes from an item outside the window or never set, and -2
     * from a stored lane of -1.
     */
    fun isLaneOrFree(thisLane: Int, myLane: Int) =
        this.lookup(thisLane).let { it == myLane || it == -1 || it == -2 }

    /**
     * The window covers items count through count+size-1, each stored as lane+1 so that 0 means
     * unset. For example, with count 100 and a 16-slot array, item 105 reads slot 5, and a stored
     * 3 returns lane 2.
     */
    fun lookup(tweet: Int): Int {
        if (tweet >= this.count && tweet < this.count + (this.data as IntArray).size) {
            return (this.data as IntArray)[tweet - this.count] - 1
        }
        return -1
    }

    /**
     * The window is moved first so that the item has a slot; the lane is then stored with the +1
     * offset that lookup removes.
     */
    fun setLane(ruleLength: Int, myLane: Int) {
        if (ruleLength < 0) h0.a_2.a("Negative lanes are not supported")
        this.advanceTo(ruleLength)
        (this.data as IntArray)[ruleLength - this.count] = myLane + 1
    }

    /**
     * Moves or grows the window so that toTweet fits. An offset from 0 up to 131071 only grows the
     * array in place. Otherwise the window is recentred at toTweet minus half its size, clamped at
     * 0. Moving forward drops old slots and zeros the tail. Moving back opens i slots at the
     * front, either by growing or by shifting and zeroing the head.
     */
    fun advanceTo(toTweet: Int) {
        val deque = this.extra as ArrayDeque<m0.h>
        val previousStart = count
        val queueSize = toTweet - previousStart
        if (queueSize in 0 until 131072) {
            val requestedCapacity = queueSize + 1
            this.ensureCapacity(requestedCapacity, 0)
        } else {
            // For example, with count 0, a 16-slot array and toTweet 200000, count becomes 199992;
            // the skip exceeds the array, so nothing is copied and every slot is zeroed.
            count = Math.max(toTweet - (data as IntArray).size / 2, 0)
            val toSkipEntries = count - previousStart
            if (toSkipEntries >= 0) {
                // need move window forward
                val lanes = this.data as IntArray
                if (toSkipEntries < lanes.size) {
                    lanes.copyInto(lanes, 0, toSkipEntries, lanes.size)
                }
                val cleared = this.data as IntArray
                Arrays.fill(
                    cleared,
                    Math.max(0, cleared.size - toSkipEntries),
                    (this.data as IntArray).size,
                    0
                )
            } else {
                // need shift back
                val i = -toSkipEntries
                val lanes = this.data as IntArray
                if (lanes.size + i < 131072) {
                    ensureCapacity(lanes.size + i + 1, i)
                } else {
                    if (i < lanes.size) {
                        lanes.copyInto(lanes, i, 0, lanes.size - i)
                    }
                    val cleared = this.data as IntArray
                    Arrays.fill(
                        cleared,
                        0,
                        Math.min(cleared.size, i),
                        0
                    )
                }
            }
        }
        // Entries whose `a` lies outside the new window are trimmed from both ends. Like the
        // binary search in getRangeBits, this relies on the deque being ordered by `a`.
        while (!deque.isEmpty() && deque.first().a < count) {
            deque.removeFirst()
        }
        while (!deque.isEmpty() && deque.last().a > count + (this.data as IntArray).size) {
            deque.removeLast()
        }
    }

    // 扩大容量
    fun ensureCapacity(requestedCapacity: Int, newOffset: Int) {
        // The capacity doubles from the current size. For example, 16 slots and a request of 40
        // give 64. Old contents are copied starting at newOffset, and the slots before it stay 0.
        if (requestedCapacity > 131072) h0.a_2.a("Requested item capacity $requestedCapacity is larger than max supported: 131072!")
        if ((this.data as IntArray).size < requestedCapacity) {
            var cap = (this.data as IntArray).size
            while (cap < requestedCapacity) {
                cap *= 2
            }
            val old = this.data as IntArray
            val grown = IntArray(cap)
            old.copyInto(grown, newOffset)
            this.data = grown
        }
    }

    /**
     * `count` is the total item count and `data` caches the last chunk found. A hit inside that
     * chunk skips the search, and a miss searches the chunk list and replaces the cache.
     */
    fun getEntry(tweet: Int): l0.h<LazyLayoutIntervalContent.Interval> {
        if (tweet < 0 || tweet >= count) h0.a_2.e("Index $tweet, size $count")
        val lastEntry = this.data as l0.h<LazyLayoutIntervalContent.Interval>?
        if (lastEntry != null && tweet >= lastEntry.a && tweet < lastEntry.a + lastEntry.b) {
            return lastEntry
        }
        val chunks = this.extra as MutableVector<l0.h<LazyLayoutIntervalContent.Interval>>
        val entry = chunks[l0.w_2.e(tweet, chunks)] as l0.h<LazyLayoutIntervalContent.Interval>
        this.data = entry
        return entry
    }

    /**
     * Returns the int array stored for the item at [value], or null when there is none.
     */
    fun getRangeBits(value: Int): IntArray? {
        // A key that is not present gives a negative search result, which getOrNull turns into
        // null.
        val mr = this.extra as ArrayDeque<m0.h>
        return mr.getOrNull(mr.binarySearchBy(value) { it.a })?.b
    }

    /**
     * Chunks are laid end to end, and zero-length chunks are never stored. For example, with count
     * 7, allocating 3 adds a chunk at 7 of length 3 and makes count 10.
     */
    fun allocate(length: Int, swipeSink: LazyLayoutIntervalContent.Interval) {
        if (length < 0) h0.a_2.a("size should be >=0")
        if (length == 0) return
        val i = l0.h(count, length, swipeSink)
        count += length
        (extra as MutableVector<l0.h<LazyLayoutIntervalContent.Interval>>).add(i)
    }

    /**
     * Decrements the hold counter. Only when it reaches exactly 0 with queued items are they all
     * applied to `p`, committed and cleared. Returns whether any hold remains.
     */
    fun release(): Boolean {
        val unlock = extra as MutableVector<gj.c_2>
        if (--count == 0 && unlock.size != 0) {
            val k = data as TransformOwner
            val s = k.layer
            s.b.a().s()
            val p = s.b
            val items = unlock.asMutableList()
            val size = unlock.size
            for (j in 0 until size) {
                (items[j] as gj.c_2).b(p)
            }
            k.commit(p)
            z0.h.a(s, false, 1)
            unlock.clear()
        }

        return count > 0
    }

    /**
     * Clears all stored lanes and items.
     */
    fun clearAll() {
        (data as IntArray).fill(0)
        (extra as ArrayDeque<m0.h>).clear()
    }

    /**
     * When byRemote is set, the object returned by `a()` on the stored `yd.d0_2` is thrown both
     * before and after the pairs are built; otherwise `extra` is not consulted.
     */
    fun build(byRemote: Boolean): yd.w0_2 {
        if (byRemote) {
            (extra as yd.d0_2?)?.let { throw it.a() }
        }
        return yd.w0_2.b(count, data as Array<Any?>, this).also {
            if (byRemote) {
                (extra as yd.d0_2?)?.let { throw it.a() }
            }
        }
    }

    /**
     * Both directions are delegated to the owner stored by the kind-0 constructor.
     */
    override fun originalToTransformed(originalFrameIndex: Long): Long {
        return (data as TransformOwner).toTransformed(originalFrameIndex)
    }

    override fun transformedToOriginal(transformedFrameIndex: Long): Long {
        return (data as TransformOwner).toOriginal(transformedFrameIndex)
    }

    /**
     * Only the first pointer change is used. A tap counts toward the streak if it comes within the
     * double-tap timeout of the previous one and `e1.l1_2.t` accepts the pair. For example, with a
     * 300 ms timeout and a previous tap at 1000, a tap at 1250 may increment, while one at 1400
     * resets to 1.
     */
    fun addSample(p: PointerEvent) {
        val format = data as ViewConfiguration
        val lastSampleInfo = extra as PointerInputChange?
        val sampleInfo = (p.changes as List<*>)[0] as PointerInputChange
        if (lastSampleInfo != null
                && sampleInfo.uptimeMillis - lastSampleInfo.uptimeMillis < format.doubleTapTimeoutMillis && e1.l1_2.t(format, lastSampleInfo, sampleInfo)) {
            count++
        } else {
            count = 1
        }
        extra = sampleInfo
    }

    /**
     * Records are three longs each. The low 26 bits of a record's third long are compared with the
     * masked timestamp, and the first match has its two packed corner words unpacked into four
     * ints for the action before the scan stops.
     */
    fun forEachMatch(timestampMs: Int, action: gj.g_2) {
        val normalizedCurrentTime = timestampMs and 0x3FFFFFF
        val array = data as LongArray
        val count = this.count

        var idx = 0
        while (idx < array.size - 2 && idx < count) {
            val endTime = array[idx + 2].toInt() and 0x3FFFFFF
            if (endTime == normalizedCurrentTime) {
                action.j(
                    (array[idx] shr 32).toInt(),
                    array[idx].toInt(),
                    (array[idx + 1] shr 32).toInt(),
                    array[idx + 1].toInt()
                )
                break
            }
            idx += 3
        }
    }

    /**
     * The first two longs pack minX/minY and maxX/maxY as high and low halves. The third packs an
     * appear bit (63), a head bit (62), bit 61 always set, a 9-bit duration at bits 52-60 that
     * starts at 0, the low 26 bits of parentTime at bits 26-51, and the low 26 bits of
     * currentTime.
     */
    fun addSpan(
            currentTime: Int,
            minX: Int, minY: Int, maxX: Int, maxY: Int,
            parentTime: Int,
            isHead: Boolean, isAppear: Boolean
    ) {
        val array = data as LongArray
        val virtualIncrementSize = 3
        val valueIndex = count
        val size = valueIndex + virtualIncrementSize
        count = size
        if (array.size <= size) {
            // `data` and `extra` are grown to the same length, at least double the old size.
            val newSize = Math.max(array.size * 2, size)
            data = array.copyOf(newSize)
            extra = (extra as LongArray).copyOf(newSize)
        }
        val newArray = data as LongArray
        newArray[valueIndex] = (minX.toLong() shl 32) or (minY.toLong() and 0xFFFFFFFFL)
        newArray[valueIndex + 1] = (maxX.toLong() shl 32) or (maxY.toLong() and 0xFFFFFFFFL)

        val timeFlags: Long =
                ((if (isAppear) 1L else 0L) shl 63) or
                ((if (isHead) 1L else 0L) shl 62) or
                (1L shl 61) or
                (Math.min(0, 511).toLong() shl 52)
        val parentIndex = parentTime and 0x3FFFFFF
        newArray[valueIndex + 2] = timeFlags or
            (parentIndex.toLong() shl 26) or
            (currentTime and 0x3FFFFFF).toLong()
        // The newest earlier record whose time equals the parent gets its duration set to the
        // distance in longs, capped at 511. For example, a parent at index 0 and a new record at
        // index 6 give 6.
        if (parentTime >= 0) {
            for (it in valueIndex - virtualIncrementSize downTo 0 step virtualIncrementSize) {
                val result = newArray[it + 2]
                if ((result.toInt() and 0x3FFFFFF) == parentIndex) {
                    // Clear old duration and set new one
                    newArray[it + 2] = (result and 0x1FF0000000000000L.inv()) or
                        (Math.min(valueIndex - it, 511).toLong() shl 52)
                    return
                }
            }
        }
    }

    /**
     * Under the lock, the items are numbered so that the last one carries index `count`. For
     * example, count 10 with 3 items gives indices 8, 9 and 10.
     */
    suspend fun snapshot(): List<IndexedValue<z7.m0_2>> {
        return (extra as Mutex).withLock {
            val items = (data as l0.t0_2).b()
            val offset = count - items.size + 1
            items.mapIndexed { index, item -> IndexedValue(index + offset, item as z7.m0_2) }
        }
    }

    /**
     * Index and value are stored under the same lock that snapshot takes, so a snapshot never sees
     * one updated without the other.
     */
    suspend fun restore(entry: IndexedValue<*>) {
        (extra as Mutex).withLock {
            count = entry.index
            (data as l0.t0_2).a(entry.value as z7.m0_2)
        }
    }
}

/*
 * Bundles many unrelated helpers into one class whose five untyped slots (source, labels, values,
 * flags, cache) mean something different for each constructor, with kind recording which one ran.
 * Each constructor fills the slots for one role, and each method casts them back to the types that
 * role stored. A method therefore only works on an instance built by the matching constructor:
 * formatDate needs kind 9, the bidi and horizontal-position methods need the Layout-based kind 3,
 * a, c, d and f need kind 7, value needs kind 1, and build, url, baseUrl, method and removeHeader
 * need the builder-shaped kinds. Kind 2 computes its paragraph data eagerly in its constructor,
 * and the width properties read it afterwards.
 */
package app.content

import okhttp3.OkHttpClient as f0_2
import okhttp3.Call.Factory as j_2
import okhttp3.RequestBody as l0_2
import app.content.w_2
import app.content.y_2
import okhttp3.HttpUrl as z_2
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Path
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.provider.MediaStore
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Base64
import android.util.Pair
import android.util.StateSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Density
import androidx.lifecycle.ViewModelStore as b1_2
import androidx.lifecycle.ViewModel as w0_2
import androidx.lifecycle.ViewModelProvider.Factory as y0_2
import com.canhub.cropper.CropImageActivity
import com.fenbevex.calreno.R
import com.fenbevex.calreno.view.ClickableSpanTextView
import app.compose2.j5_2
import java.text.Bidi
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects
import java.util.TimeZone
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.Executor
import k1.r1_2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import network.MastodonApi
import q0.t0_2
import uj.s1_2
import w2.f2_2

/**
 * Shared holder whose fields are used differently depending on [kind].
 */
@Suppress("UNCHECKED_CAST")
class ContentHolder : qi.d_2, ParagraphIntrinsics, l7.d_2, d9.a_2 {
    /**
     * Picks the role of the five slots. Each constructor sets it once. getRoot also uses it to
     * choose the cast for source.
     */
    val kind: Int
    /**
     * Per-kind slot. It holds the cached ViewModel (kind 1), the paragraph info list (kind 2), a
     * reusable char buffer (kind 3), the image map (kind 7), or a formatter, launcher or executor
     * for other kinds.
     */
    @JvmField var cache: Any? = null
    @JvmField var labels: Any? = null
    @JvmField var values: Any? = null
    @JvmField var source: Any? = null
    @JvmField var flags: Any? = null

    /**
     * The caller chooses kind here. getRoot casts source by kind, so root must be a
     * ConstraintLayout for 16 or 17, a CoordinatorLayout for 14 or 15, and a LinearLayout for any
     * other kind.
     */
    constructor(root: ViewGroup, header: Any?, body: View, footer: View, extra: Any?, kind: Int) {
        this.kind = kind
        source = root
        labels = header
        values = body
        flags = footer
        cache = extra
    }

    /**
     * marker is ignored. The result is kind 0 with every slot left null.
     */
    constructor(marker: Boolean) {
        kind = 0
    }

    constructor(
        activity: CropImageActivity,
        delegate: l6.x_2,
    ) {
        // Image-picker role. values fixes the order in which getGalleryIntents puts preferred apps
        // first, and cache keeps the result launcher.
        kind = 8
        source = delegate
        labels = activity.getString(R.string.pick_image_chooser_title)
        values =
            listOf(
                "com.google.android.apps.photos", // Google Photos
                "com.google.android.apps.photosgo", // Google Photos Go
                "com.sec.android.gallery3d", // Samsung
                "com.oneplus.gallery", // OnePlus
                "com.miui.gallery", // MIUI
            )
        // AndroidX requires registerForActivityResult to be called before the activity reaches
        // STARTED, so the launcher is created here rather than at first use.
        cache = activity.registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
            le.a_2(10, this),
        )
    }

    /**
     * The map is copied, so setCustomValue never writes into the caller's map. The three empty
     * maps receive flows keyed like source.
     */
    constructor(map: Map<String, Any?>) {
        kind = 12
        source = LinkedHashMap(map)
        labels = LinkedHashMap<Any?, Any?>()
        values = LinkedHashMap<Any?, Any?>()
        flags = LinkedHashMap<Any?, Any?>()
        cache = r5.d0_2(2, this)
    }

    /**
     * Tag-following role. values lists names that followTag and unfollowTag changed successfully,
     * and flags holds the object whose c() those methods call after a change.
     */
    constructor(delegate: MastodonApi) {
        kind = 11
        source = delegate
        values = ArrayList<String>()
        val sourceFactory = og.r_2(v9.l(1, this))
        flags = sourceFactory
        val config = f6.j_2(20, 20, 54)
        val mediator = df.h(delegate, this, 2)
        cache = z7.t0_2(a1.o0_2(2, sourceFactory, null), null, config, mediator).f
    }

    /**
     * Line-layout role. labels receives the exclusive end offset of each paragraph, counting its
     * trailing '\n'. For "ab\ncd", indexOf finds 2, so the end is 3; the next search fails, so the
     * end is 5 and the loop stops with [3, 5]. Empty text gives [0], one empty paragraph. Text
     * ending in '\n' adds no trailing empty paragraph, because the loop stops once end reaches the
     * length.
     */
    constructor(layout: Layout) {
        kind = 3
        source = layout
        val paragraphEnds = ArrayList<Int>()
        var end = 0
        do {
            end = layout.text.indexOf('\n', end)
            if (end < 0) {
                end = layout.text.length
            } else {
                end++
            }
            paragraphEnds.add(end)
        } while (end < layout.text.length)
        labels = paragraphEnds
        val size = paragraphEnds.size
        // Filled with nulls so analyzeBidi can index any paragraph. A null entry is ambiguous, so
        // flags marks which entries have really been computed.
        val bidiCache = ArrayList<Bidi?>(size)
        for (i in 0 until size) {
            bidiCache.add(null)
        }
        values = bidiCache
        flags = BooleanArray(paragraphEnds.size)
    }

    /**
     * Lazy ViewModel role. The three producers are only invoked on the first read of value.
     */
    constructor(viewModelClass: hj.f_2, storeProducer: gj.a_2, factoryProducer: gj.a_2, extrasProducer: gj.a_2) {
        kind = 1
        source = viewModelClass
        labels = storeProducer
        values = factoryProducer
        flags = extrasProducer
    }

    constructor(src: uj.g_2, scope: z5.a_2) {
        // Shared-flow role. labels holds the source made by uj.m.a, and values wraps it with a
        // callback bound to this. A job launched in scope runs f2_2 over src and this. When that
        // job completes, z7.k_2 is invoked with the shared source; flags keeps the job.
        kind = 19
        source = a1.u_2(15, 0.toByte())
        val sharedSrc = uj.m.a(1, Int.MAX_VALUE, 1)
        labels = sharedSrc
        values = s1_2(sharedSrc, ke.d_2(25, this, null))
        val job = rj.v_2.w(scope, null, 2, f2_2(11, src, this, null), 1)
        job.invokeOnCompletion(z7.k_2(0, sharedSrc) as (Throwable?) -> Unit)
        flags = job
        cache = l9.i_2(f2_2(10, this, null))
    }

    /**
     * Time-indexed role. The global style map is stored read-only. The region and image maps stay
     * mutable HashMaps, which d reads by key.
     */
    constructor(root: r7.c_2, globalStyles: HashMap<*, *>, regionMap: HashMap<*, *>, imageMap: HashMap<*, *>) {
        kind = 7
        source = root
        flags = regionMap
        cache = imageMap
        values = Collections.unmodifiableMap(globalStyles)
        // Passing a TreeSet to root.d drops duplicate times and keeps them ascending. The copy
        // below gives labels a sorted LongArray that a, c and f index into.
        val times = TreeSet<Long>()
        var index = 0
        root.d(times, false)
        val eventTimes = LongArray(times.size)
        for (time in times) {
            eventTimes[index] = time
            index++
        }
        labels = eventTimes
    }

    constructor(
        annotatedString: AnnotatedString,
        style: TextStyle,
        placeholders: List<*>,
        density: Density,
        fontFamilyResolver: FontFamily.Resolver,
    ) {
        // Multi-paragraph role. values and flags hold objects from ha.g_2.y over g3.q_2(this, 0)
        // and (this, 1), read by minIntrinsicWidth and maxIntrinsicWidth.
        kind = 2
        source = annotatedString
        labels = placeholders
        values = ha.g_2.y(g3.q_2(this, 0))
        flags = ha.g_2.y(g3.q_2(this, 1))
        val defaultParagraphStyle = style.toParagraphStyle()
        val paragraphStyles = annotatedString.paragraphStyles
        val text = annotatedString.text
        // The normalising loop below handles ranges in the order this comparator gives, pushing
        // nested ranges onto a stack as they arrive.
        val sorted: List<*> = if (paragraphStyles != null) {
            paragraphStyles.sortedWith(g3.f_2(1))
        } else {
            emptyList<Any?>()
        }
        // normalized receives flat, non-overlapping ranges that cover the text without gaps. stack
        // holds still-open enclosing ranges, and lastEnd is where the emitted output currently
        // ends.
        val normalized = ArrayList<AnnotatedString.Range<ParagraphStyle>>()
        val stack = ArrayDeque<AnnotatedString.Range<ParagraphStyle>>()
        var lastEnd = 0
        for (i in 0 until sorted.size) {
            val range = sorted[i] as AnnotatedString.Range<ParagraphStyle>
            // Each style is merged onto the TextStyle's default paragraph style, so attributes it
            // leaves unset take the default values.
            val current = range.copy(item = defaultParagraphStyle.merge(range.item as ParagraphStyle))
            val item = current.item
            val end = current.end
            val start = current.start
            // Closes stacked ranges up to the new start. If the top still reaches past start, only
            // its part up to start is emitted. Otherwise it is emitted to its end, and every
            // stacked range ending there is popped. Example with length 10, A [0,10) and B [2,5):
            // when B arrives, A[0,2) is emitted and lastEnd becomes 2.
            while (lastEnd < start && !stack.isEmpty()) {
                val top = stack.last()
                val topEnd = top.end
                val topItem = top.item
                if (start < topEnd) {
                    normalized.add(AnnotatedString.Range(topItem, lastEnd, start))
                    lastEnd = start
                    continue
                }
                normalized.add(AnnotatedString.Range(topItem, lastEnd, topEnd))
                lastEnd = top.end
                while (!stack.isEmpty() && lastEnd == stack.last().end) {
                    stack.removeLast()
                }
            }
            // Text between styled ranges gets its own range with the default style, so the output
            // has no holes.
            if (lastEnd < start) {
                normalized.add(AnnotatedString.Range(defaultParagraphStyle, lastEnd, start))
                lastEnd = start
            }
            val top = stack.lastOrNull()
            if (top != null) {
                val topEnd = top.end
                val topItem = top.item
                val topStart = top.start
                // A range with the same bounds as the top replaces it with the merged style
                // instead of nesting a duplicate.
                if (topStart == start && topEnd == end) {
                    stack.removeLast()
                    val merged = (topItem as ParagraphStyle).merge(item as ParagraphStyle)
                    stack.addLast(AnnotatedString.Range(merged, start, end))
                } else if (topStart == topEnd) {
                    normalized.add(AnnotatedString.Range(topItem, topStart, topEnd))
                    stack.removeLast()
                    stack.addLast(AnnotatedString.Range(item, start, end))
                } else {
                    // A range that starts inside the top but ends after it would partly overlap.
                    // For example, A [0,5) followed by B [3,8) throws here.
                    if (topEnd < end) {
                        throw IllegalArgumentException()
                    }
                    // A nested range carries its parent's style merged with its own. In the A/B
                    // example, the stack becomes A, then A+B [2,5).
                    val merged = (topItem as ParagraphStyle).merge(item as ParagraphStyle)
                    stack.addLast(AnnotatedString.Range(merged, start, end))
                }
            } else {
                stack.addLast(AnnotatedString.Range(item, start, end))
            }
        }
        // Drains what is still open. In the A/B example, this emits A+B [2,5) and then A [5,10).
        while (lastEnd <= text.length && !stack.isEmpty()) {
            val top = stack.last()
            val topItem = top.item
            val end = top.end
            normalized.add(AnnotatedString.Range(topItem, lastEnd, end))
            while (!stack.isEmpty() && end == stack.last().end) {
                stack.removeLast()
            }
            lastEnd = end
        }
        if (lastEnd < text.length) {
            normalized.add(AnnotatedString.Range(defaultParagraphStyle, lastEnd, text.length))
        }
        // Empty text with no styles still produces one empty range, so cache always holds at least
        // one paragraph.
        if (normalized.isEmpty()) {
            normalized.add(AnnotatedString.Range(defaultParagraphStyle, 0, 0))
        }
        val infoList = ArrayList<Any?>(normalized.size)
        for (i in 0 until normalized.size) {
            val range = normalized[i]
            val start = range.start
            val end = range.end
            // Each normalized range becomes one paragraph. Empty ranges get empty text instead of
            // a substring call.
            val paragraphText = if (start != end) text.substring(start, end) else ""
            val spanStyles = g3.h.a(annotatedString, start, end, j5_2(2)) ?: emptyList<Any?>()
            val paragraph = AnnotatedString(paragraphText, spanStyles as List<AnnotatedString.Range<out AnnotatedString.Annotation>>)
            var paragraphStyle = range.item as ParagraphStyle
            // A paragraph without its own direction inherits the default style's direction. Every
            // other attribute is copied unchanged.
            if (paragraphStyle.textDirection == TextDirection.Unspecified) {
                paragraphStyle = ParagraphStyle(
                    paragraphStyle.textAlign,
                    defaultParagraphStyle.textDirection,
                    paragraphStyle.lineHeight,
                    paragraphStyle.textIndent,
                    paragraphStyle.platformStyle,
                    paragraphStyle.lineHeightStyle,
                    paragraphStyle.lineBreak,
                    paragraphStyle.hyphens,
                    paragraphStyle.textMotion,
                )
            }
            val paragraphTextStyle = style.merge(paragraphStyle)
            val spans = paragraph.i ?: emptyList<Any?>()
            val allPlaceholders = labels as List<*>
            val paragraphPlaceholders = ArrayList<Any?>(allPlaceholders.size)
            for (p in 0 until allPlaceholders.size) {
                val placeholder = allPlaceholders[p] as AnnotatedString.Range<*>
                val placeholderStart = placeholder.start
                val placeholderEnd = placeholder.end
                // Placeholders that g3.h.b matches to this paragraph are rebased to paragraph
                // offsets: [12,13) in a paragraph starting at 10 becomes [2,3). One that reaches
                // outside passes the message to m3.a_2.a and is still added.
                if (g3.h.b(start, end, placeholderStart, placeholderEnd)) {
                    if (start > placeholderStart || placeholderEnd > end) {
                        m3.a_2.a("placeholder can not overlap with paragraph.")
                    }
                    paragraphPlaceholders.add(
                        AnnotatedString.Range(placeholder.item, placeholderStart - start, placeholderEnd - start),
                    )
                }
            }
            val intrinsics = ParagraphIntrinsics(
                paragraphText,
                paragraphTextStyle,
                spans as List<AnnotatedString.Range<out AnnotatedString.Annotation>>,
                placeholders = paragraphPlaceholders as List<AnnotatedString.Range<Placeholder>>,
                fontFamilyResolver = fontFamilyResolver,
                density = density,
            )
            // The absolute start and end are kept with each paragraph's intrinsics, and
            // hasStaleResolvedFonts later scans this list.
            infoList.add(g3.s_2(intrinsics, start, end))
        }
        cache = infoList
    }

    constructor(
        rootView: CoordinatorLayout,
        headerText: ClickableSpanTextView,
        bodyText: ClickableSpanTextView,
        primaryButton: Button,
        titleView: TextView,
        contentText: ClickableSpanTextView,
        labelView: TextView,
        subtitleView: TextView,
        actionButton: ImageButton,
        footerView: TextView,
        details: Any?,
        scrollView: NestedScrollView,
        secondaryButton: Button,
        statusView: TextView,
    ) {
        // Only the root and four text views are kept. Every other argument is ignored, and getRoot
        // casts source as a CoordinatorLayout for this kind.
        kind = 14
        source = rootView
        labels = labelView
        values = subtitleView
        flags = footerView
        cache = statusView
    }

    constructor(registry: v9.d_2) {
        kind = 10
        // The registry's lists are copied, so the add overloads only change this instance.
        source = ArrayList(registry.a)
        labels = ArrayList(registry.b)
        values = ArrayList(registry.c)
        val fetcherFactories = ArrayList<Any?>()
        for (pair in registry.f.getValue() as List<*>) {
            // Each pair from f is wrapped individually, and flags becomes the list that
            // add(factory, type) appends to.
            fetcherFactories.add(r1_2(29, pair as kotlin.Pair<*, *>))
        }
        flags = fetcherFactories
        val decoderFactories = ArrayList<Any?>()
        for (factory in registry.g.getValue() as List<*>) {
            decoderFactories.add(v9.c_2(factory as y9.h, 1))
        }
        cache = decoderFactories
    }

    constructor(configuration: z7.r0_2) {
        // Two-stream combining role. labels signals that a combined value has been dispatched,
        // values serialises updates, flags marks each index's first value, and cache holds the
        // latest value per index, starting at the z7.v_2.a marker.
        kind = 20
        source = configuration
        labels = CompletableDeferred<Unit>()
        values = Mutex()
        flags = Array(2) { CompletableDeferred<Unit>() }
        cache = Array<Any?>(2) { z7.v_2.a }
    }

    constructor(kind: Int) {
        this.kind = kind
        // Sets per-kind defaults. Any kind not listed, including 0, gets the request defaults in
        // the else branch.
        when (kind) {
            5 -> {
                // Badge role. style() reads values as the vertical padding, flags as the
                // horizontal padding and cache as the minimum width, each resolved through
                // d(context). source and labels stay null unless assigned later, so style falls
                // back to colour 0 and the supplied ColorStateList.
                val horizontalPadding = al.b_2('\u0000', 5)
                horizontalPadding.j = 2
                values = horizontalPadding
                val verticalPadding = al.b_2('\u0000', 5)
                verticalPadding.j = 3
                flags = verticalPadding
                val minWidth = al.b_2('\u0000', 5)
                minWidth.j = 20
                cache = minWidth
            }
            6 -> {
                values = ArrayList<Any?>()
                flags = ArrayList<Any?>()
            }
            9 -> {
                // All four formatters share the zone read here. A later change of the default zone
                // does not reach them, and formatDate compares calendar fields in this same zone.
                val zone = TimeZone.getDefault()
                source = zone
                val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                timeFormat.timeZone = zone
                labels = timeFormat
                val shortDateTimeFormat = SimpleDateFormat("dd MMM, HH:mm", Locale.getDefault())
                shortDateTimeFormat.timeZone = zone
                values = shortDateTimeFormat
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                dateFormat.timeZone = zone
                flags = dateFormat
                val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                dateTimeFormat.timeZone = zone
                cache = dateTimeFormat
            }
            13 -> {
                source = Path()
                labels = Path()
                values = Path()
                flags = ld.r_2.a
            }
            else -> {
                // Request defaults. labels is the method that method() overwrites, and values is
                // the w_2 that removeHeader works on.
                cache = bk.a_2.d
                labels = "GET"
                values = w_2(0)
            }
        }
    }

    /**
     * Reverses build(). It holds call factory b, URL c, converters d with e trailing defaults,
     * adapters f with g trailing defaults, and executor h. Example: if d holds the leading ml.b_2,
     * two user converters and three defaults, with e = 3, then converterCount is 3. The loop
     * copies indices 1 and 2, skipping the leading entry that build adds again.
     */
    constructor(retrofit: ml.r0_2) {
        kind = 6
        values = ArrayList<Any?>()
        flags = ArrayList<Any?>()
        val callFactory = retrofit.b
        val adapterFactories = retrofit.f
        labels = callFactory
        source = retrofit.c
        val converterFactories = retrofit.d
        val converterCount = converterFactories.size - retrofit.e
        for (i in 1 until converterCount) {
            (values as ArrayList<Any?>).add(converterFactories[i] as ml.l)
        }
        // Defaults are at the end of the adapter list, so the copy starts at 0 and stops before
        // the last g entries.
        val adapterCount = adapterFactories.size - retrofit.g
        for (i in 0 until adapterCount) {
            (flags as ArrayList<Any?>).add(adapterFactories[i] as ml.e_2)
        }
        cache = retrofit.h
    }

    /**
     * Client role. flags and cache start from the shared instances hk.m.a and hk.b_2.a.
     */
    constructor(client: dk.c_2) {
        kind = 4
        source = client
        flags = hk.m.a
        cache = hk.b_2.a
    }

    /**
     * Picks a format by closeness to now, in the stored zone. Same calendar day gives "HH:mm".
     * Same year gives "dd MMM, HH:mm". Other years give "yyyy-MM-dd" when oponent is true and
     * "yyyy-MM-dd HH:mm" when it is false. A null date gives "??".
     */
    fun formatDate(format1: Date?, oponent: Boolean = true): String {
        // Now is read once, so both comparisons below use the same instant.
        val date = Date()
        val tz = source as TimeZone

        if (format1 == null) {
            return "??"
        }
        val cal = Calendar.getInstance(tz)
        cal.time = format1
        val calAlt = Calendar.getInstance(tz)
        calAlt.time = date
        if (
            cal[Calendar.YEAR] == calAlt[Calendar.YEAR] &&
            cal[Calendar.MONTH] == calAlt[Calendar.MONTH] &&
            cal[Calendar.DAY_OF_MONTH] == calAlt[Calendar.DAY_OF_MONTH]
        ) {
            // It's during the same day, just return time
            return (labels as SimpleDateFormat).format(format1)
        } else {
            // Fresh calendars with the same zone and times as above, so the year test matches the
            // one already done.
            val cal2 = Calendar.getInstance(tz)
            cal2.time = format1
            val calAlt2 = Calendar.getInstance(tz)
            calAlt2.time = date
            if (cal2[Calendar.YEAR] == calAlt2[Calendar.YEAR]) {
                // Same year, return without year
                return (values as SimpleDateFormat).format(format1)
            }
            // Not same year
            if (oponent) {
                return (flags as SimpleDateFormat).format(format1)
            }
            return (cache as SimpleDateFormat).format(format1)
        }
    }

    /**
     * The prefix is matched case-insensitively, so "WS:" and "wss:" are rewritten too. Three or
     * four characters are cut and "http:" or "https:" is put in their place before parsing. The
     * parsed result replaces source, which build() requires.
     */
    fun url(url: String) {
        var target = url
        // Web socket schemes are resolved as their HTTP counterparts.
        if (target.startsWith("ws:", ignoreCase = true)) {
            target = "http:" + target.substring(3)
        } else if (target.startsWith("wss:", ignoreCase = true)) {
            target = "https:" + target.substring(4)
        }
        val builder = y_2(0)
        builder.j(null, target)
        source = builder.b()
    }

    /**
     * Returns the index that e6.i0_2.a gives for timeUs over the ascending eventTimes. An index
     * equal to the array size becomes -1.
     */
    override fun a(timeUs: Long): Int {
        val eventTimes = labels as LongArray
        val index = e6.i0_2.a(eventTimes, timeUs, false)
        if (index < eventTimes.size) {
            return index
        }
        return -1
    }

    /**
     * Scans every paragraph's intrinsics and stops at the first one whose b() is true.
     */
    override val hasStaleResolvedFonts: Boolean get() {
        val infoList = cache as ArrayList<*>
        val size = infoList.size
        for (i in 0 until size) {
            if ((infoList[i] as g3.s_2).a.b()) {
                return true
            }
        }
        return false
    }

    /**
     * Direct lookup in the sorted times. An index outside 0 until f() throws from the array
     * access.
     */
    override fun c(index: Int): Long {
        return (labels as LongArray)[index]
    }

    /**
     * Builds output for timeUs in two passes. Image regions come first, in the order root.g listed
     * them. Text regions follow, in TreeMap key order. Each output takes its position fields from
     * the region map entry under the same key.
     */
    override fun d(timeUs: Long): List<Any?> {
        val root = source as r7.c_2
        val globalStyles = values as Map<*, *>
        val regionMap = flags as HashMap<*, *>
        val imageMap = cache as HashMap<*, *>
        val regionImageOutputs = ArrayList<Any?>()
        root.g(timeUs, root.h, regionImageOutputs)
        val regionTextOutputs = TreeMap<Any?, Any?>()
        root.i(timeUs, false, root.h, regionTextOutputs)
        root.h(timeUs, globalStyles, regionMap, root.h, regionTextOutputs)
        val cues = ArrayList<Any?>()
        val size = regionImageOutputs.size
        var i = 0
        while (i < size) {
            val pair = regionImageOutputs[i] as Pair<*, *>
            i++
            val encoded = imageMap[pair.second] as String? ?: continue
            val bytes = Base64.decode(encoded, 0)
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            val region = regionMap[pair.first] as r7.e_2
            cues.add(
                d6.b_2(
                    null, null, null, bitmap, region.c, 0, region.e, region.b, 0, Int.MIN_VALUE,
                    -3.4028235E38f, region.f, region.g, false, -16777216, region.j, 0.0f, 0,
                ),
            )
        }
        for (entry in regionTextOutputs.entries) {
            val region = regionMap[entry.key] as r7.e_2
            val builder = entry.value as d6.a_2
            val text = builder.a as SpannableStringBuilder
            // Text under r7.a_2 spans is removed before the whitespace passes run.
            for (span in text.getSpans(0, text.length, r7.a_2::class.java)) {
                text.replace(text.getSpanStart(span), text.getSpanEnd(span), "")
            }
            // Collapse runs of spaces into a single space.
            var pos = 0
            while (pos < text.length) {
                if (text[pos] == ' ') {
                    // Example: in "a   b" the space at 1 is followed by two more, so count is 2.
                    // delete(1, 3) leaves "a b".
                    val start = pos + 1
                    var end = start
                    while (end < text.length && text[end] == ' ') {
                        end++
                    }
                    val count = end - start
                    if (count > 0) {
                        text.delete(pos, count + pos)
                    }
                }
                pos++
            }
            // After collapsing, at most one space can lead, so one delete removes it.
            if (text.length > 0 && text[0] == ' ') {
                text.delete(0, 1)
            }
            // Removes the single space that collapsing can leave right after a newline.
            pos = 0
            while (pos < text.length - 1) {
                if (text[pos] == '\n') {
                    val next = pos + 1
                    if (text[next] == ' ') {
                        text.delete(next, pos + 2)
                    }
                }
                pos++
            }
            if (text.length > 0 && text[text.length - 1] == ' ') {
                text.delete(text.length - 1, text.length)
            }
            // Removes a space directly before a newline. delete(pos, next) removes exactly that
            // one character.
            pos = 0
            while (pos < text.length - 1) {
                if (text[pos] == ' ') {
                    val next = pos + 1
                    if (text[next] == '\n') {
                        text.delete(pos, next)
                    }
                }
                pos++
            }
            // Only one trailing newline is trimmed. Earlier passes leave none of the spaces that
            // could hide a second one.
            if (text.length > 0 && text[text.length - 1] == '\n') {
                text.delete(text.length - 1, text.length)
            }
            // Positioning comes from the region. Fields already set on the builder from other
            // sources are overwritten.
            builder.e = region.c
            builder.f = region.d
            builder.g = region.e
            builder.h = region.b
            builder.l = region.f
            builder.k = region.i
            builder.j = region.h
            builder.p = region.j
            cues.add(builder.a())
        }
        return cues
    }

    /**
     * Kind 2 only. Reads the value held in values and converts it from any Number to Float.
     */
    override val minIntrinsicWidth: Float get() {
        return ((values as qi.d_2).value as Number).toFloat()
    }

    override fun f(): Int {
        return (labels as LongArray).size
    }

    override val maxIntrinsicWidth: Float get() {
        return ((flags as qi.d_2).value as Number).toFloat()
    }

    /**
     * Kinds 16 and 17 map to ConstraintLayout, and 14 and 15 to CoordinatorLayout. Every other
     * kind casts to LinearLayout, so source must really be that type.
     */
    override fun getRoot(): View {
        return when (kind) {
            16, 17 -> source as ConstraintLayout
            14, 15 -> source as CoordinatorLayout
            else -> source as LinearLayout
        }
    }

    /**
     * On first read, each producer runs once and the model comes from ll.g_2 over the store,
     * factory and extras. The key matches the AndroidX default key format, "DefaultKey:" plus the
     * qualified class name. Later reads return the cached model without calling the producers
     * again.
     */
    override val value: Any? get() {
        val cached = cache as w0_2?
        if (cached == null) {
            val store = (labels as gj.a_2).a() as b1_2
            val factory = (values as gj.a_2).a() as y0_2
            val extras = (flags as gj.a_2).a() as androidx.lifecycle.viewmodel.CreationExtras
            val provider = ll.g_2(store, factory, extras)
            val modelClass = source as hj.f_2
            // Local and anonymous classes have no qualified name, so no key can be formed for
            // them.
            val name = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            val model = provider.I(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name)
            cache = model
            return model
        }
        return cached
    }

    /**
     * Kind 10. The new entry lands after the factories copied from the registry.
     */
    fun add(factory: aa.f_2, type: hj.f_2) {
        (flags as ArrayList<Any?>).add(t0_2(9, factory, type))
    }

    fun add(keyer: fa.a_2, type: hj.f_2) {
        (labels as ArrayList<Any?>).add(kotlin.Pair(keyer, type))
    }

    /**
     * Results are memoised per paragraph, with flags telling a computed null apart from an
     * unvisited one. A null result means no reordering, either because the text needs no bidi or
     * because it forms a single run. The char buffer in cache is reused when it is large enough.
     */
    fun analyzeBidi(paragraphIndex: Int): Bidi? {
        val layout = source as Layout
        val paragraphEnds = labels as ArrayList<*>
        val bidiCache = values as ArrayList<Bidi?>
        val bidiProcessed = flags as BooleanArray
        if (bidiProcessed[paragraphIndex]) {
            return bidiCache[paragraphIndex]
        }
        val start = if (paragraphIndex == 0) 0 else (paragraphEnds[paragraphIndex - 1] as Number).toInt()
        val end = (paragraphEnds[paragraphIndex] as Number).toInt()
        val length = end - start
        val buffer = cache as CharArray?
        var chars: CharArray? = if (buffer == null || buffer.size < length) CharArray(length) else buffer
        TextUtils.getChars(layout.text, start, end, chars, 0)
        val bidi: Bidi?
        if (Bidi.requiresBidi(chars, 0, length)) {
            // A layout paragraph direction of -1 (Layout.DIR_RIGHT_TO_LEFT) maps to Bidi's
            // right-to-left flag 1. Anything else maps to left-to-right 0.
            val direction = if (layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(paragraphIndex))) == -1) 1 else 0
            val created = Bidi(chars, 0, null, 0, length, direction)
            bidi = if (created.runCount == 1) null else created
        } else {
            bidi = null
        }
        bidiCache[paragraphIndex] = bidi
        bidiProcessed[paragraphIndex] = true
        // The buffer is kept by the Bidi object, so it can't be reused.
        if (bidi != null) {
            // If the new Bidi keeps the buffer it was given, cache must not hand that buffer out
            // again. It falls back to the older buffer, or to null.
            val current = cache as CharArray?
            chars = if (chars === current) null else current
        }
        cache = chars
        return bidi
    }

    /**
     * The path must end with "/", so that the last path segment is empty. "/api/" passes, while
     * "/api" ends in segment "api" and throws.
     */
    fun baseUrl(baseUrl: String) {
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        val builder = y_2(0)
        builder.j(null, baseUrl)
        val url = builder.b()
        val segments = url.pathSegments
        if ("" != segments[segments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $url")
        }
        source = url
    }

    /**
     * On a successful result, the name is appended without a duplicate check, and the stored
     * factory's c() is invoked.
     */
    suspend fun followTag(name: String): t9.c_2<*> {
        val result = (source as MastodonApi).followHashtag(name)
        if (result.b()) {
            (values as ArrayList<String>).add(name)
            (flags as og.r_2).c()
        }
        return result
    }

    /**
     * Requires the base URL set by baseUrl or url. Converters are ordered ml.b_2(0) first, then
     * the added ones, then the platform defaults. Adapters are the added ones followed by the
     * defaults. The default counts are passed along, so the kind 6 constructor can strip them
     * again.
     */
    fun build(): ml.r0_2 {
        val converterFactories = values as ArrayList<*>
        if ((source as z_2?) == null) {
            throw IllegalStateException("Base URL required.")
        }
        // A new OkHttpClient is the default when no call factory is set. The executor falls back
        // to ml.k0_2.a.
        val callFactory = (labels as j_2?) ?: f0_2()
        val executor = (cache as Executor?) ?: ml.k0_2.a
        val platform = ml.k0_2.c
        val adapterFactories = ArrayList<Any?>(flags as ArrayList<*>)
        val defaultAdapters = platform.b(executor)
        adapterFactories.addAll(defaultAdapters)
        val defaultConverters = platform.c()
        val size = defaultConverters.size
        val allConverters = ArrayList<Any?>(converterFactories.size + 1 + size)
        allConverters.add(ml.b_2(0))
        allConverters.addAll(converterFactories)
        allConverters.addAll(defaultConverters)
        return ml.r0_2(
            callFactory,
            source as z_2,
            Collections.unmodifiableList(allConverters),
            size,
            Collections.unmodifiableList(adapterFactories),
            defaultAdapters.size,
            executor,
        )
    }

    /**
     * Clamps offset to the end of its line, then asks the Layout for the primary or secondary
     * horizontal position.
     */
    fun horizontalPosition(offset: Int, usePrimaryDirection: Boolean): Float {
        val layout = source as Layout
        val lineEnd = layout.getLineEnd(layout.getLineForOffset(offset))
        val target = if (offset > lineEnd) lineEnd else offset
        if (usePrimaryDirection) {
            return layout.getPrimaryHorizontal(target)
        }
        return layout.getSecondaryHorizontal(target)
    }

    /**
     * GET_CONTENT is built without a data URI, while other actions target external image media.
     * API 33 and above need the ResolveInfoFlags overload. Each resolved activity gets its own
     * intent with an explicit component and package.
     */
    fun getGalleryIntents(packageManager: PackageManager, action: String): ArrayList<Intent> {
        val intents = ArrayList<Intent>()
        val galleryIntent = if (action == "android.intent.action.GET_CONTENT") {
            Intent(action)
        } else {
            Intent(action, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        }
        galleryIntent.type = "image/*"
        val resolved = if (Build.VERSION.SDK_INT >= 33) {
            packageManager.queryIntentActivities(galleryIntent, PackageManager.ResolveInfoFlags.of(0L))
        } else {
            packageManager.queryIntentActivities(galleryIntent, 0)
        }
        for (info in resolved) {
            val intent = Intent(galleryIntent)
            val activityInfo = info.activityInfo
            intent.component = ComponentName(activityInfo.packageName, activityInfo.name)
            intent.setPackage(info.activityInfo.packageName)
            intents.add(intent)
        }
        // Move preferred gallery apps to the front, in their listed order.
        val preferred = ArrayList<Intent>()
        // Only the first intent of each preferred package moves. Example: resolved X, P2, P1 with
        // preferred order P1, P2 gives P1, P2, X.
        for (packageName in values as List<String>) {
            val match = intents.firstOrNull { it.getPackage() == packageName }
            if (match != null) {
                intents.remove(match)
                preferred.add(match)
            }
        }
        intents.addAll(0, preferred)
        return intents
    }

    /**
     * Only the upstream case at a line's start or end, away from the text's two ends, needs
     * special handling. Every other case uses horizontalPosition. The special case places the
     * caret at the visual edge of the bidi run that touches that boundary.
     */
    fun getHorizontalPosition(offset: Int, usePrimaryDirection: Boolean, upstream: Boolean): Float {
        val layout = source as Layout
        if (!upstream) {
            return horizontalPosition(offset, usePrimaryDirection)
        }
        val lineNo = h3.h.d(layout, offset, upstream)
        val lineStart = layout.getLineStart(lineNo)
        val lineEnd = layout.getLineEnd(lineNo)
        if (offset != lineStart && offset != lineEnd) {
            return horizontalPosition(offset, usePrimaryDirection)
        }
        if (offset == 0 || offset == layout.text.length) {
            return horizontalPosition(offset, usePrimaryDirection)
        }
        val paragraphNo = getParagraphForOffset(offset, upstream)
        var isRtl = layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(paragraphNo))) == -1
        // Trailing whitespace is excluded, so the line's bidi analysis covers only its visible
        // characters.
        val visibleEnd = lineEndToVisibleEnd(lineEnd, lineStart)
        val paragraphStart = getParagraphStart(paragraphNo)
        val lineStartInParagraph = lineStart - paragraphStart
        val lineEndInParagraph = visibleEnd - paragraphStart
        val paragraphBidi = analyzeBidi(paragraphNo)
        val lineBidi = paragraphBidi?.createLineBidi(lineStartInParagraph, lineEndInParagraph)
        // A line with more than one bidi run is handled through its runs. Otherwise control goes
        // to the single-direction fallback below.
        if (lineBidi != null && lineBidi.runCount != 1) {
            val runCount = lineBidi.runCount
            val runs = Array(runCount) { run ->
                h3.d_2(
                    lineBidi.getRunStart(run) + lineStart,
                    lineBidi.getRunLimit(run) + lineStart,
                    lineBidi.getRunLevel(run) % 2 == 1,
                )
            }
            val levels = ByteArray(lineBidi.runCount) { run -> lineBidi.getRunLevel(run).toByte() }
            // After reordering, runs are in visual order from left to right. Index 0 is the
            // leftmost run.
            Bidi.reorderVisually(levels, 0, runs, 0, runCount)
            // At the line start, the run beginning at offset is found. The leftmost run under RTL
            // gives the line's left edge, and the rightmost under LTR gives the right edge.
            // Otherwise the position is the start of the visually adjacent run.
            if (offset == lineStart) {
                var index = 0
                while (true) {
                    if (index >= runCount) {
                        index = -1
                        break
                    }
                    if (runs[index].a == offset) {
                        break
                    }
                    index++
                }
                val run = runs[index]
                if (usePrimaryDirection || isRtl == run.c) {
                    isRtl = !isRtl
                }
                if (index == 0 && isRtl) {
                    return layout.getLineLeft(lineNo)
                }
                if (index == runCount - 1 && !isRtl) {
                    return layout.getLineRight(lineNo)
                }
                if (isRtl) {
                    return layout.getPrimaryHorizontal(runs[index - 1].a)
                }
                return layout.getPrimaryHorizontal(runs[index + 1].a)
            }
            // At the line end, an offset inside trailing whitespace is moved back to the visible
            // end before the run ending there is searched for.
            var target = offset
            if (target > visibleEnd) {
                target = lineEndToVisibleEnd(target, lineStart)
            }
            var index = 0
            while (true) {
                if (index >= runCount) {
                    index = -1
                    break
                }
                if (runs[index].b == target) {
                    break
                }
                index++
            }
            val run = runs[index]
            // Unlike the line-start case, the direction flips here only for the secondary
            // direction when it disagrees with the run.
            if (!usePrimaryDirection && isRtl != run.c) {
                isRtl = !isRtl
            }
            if (index == 0 && isRtl) {
                return layout.getLineLeft(lineNo)
            }
            if (index == runCount - 1 && !isRtl) {
                return layout.getLineRight(lineNo)
            }
            if (isRtl) {
                return layout.getPrimaryHorizontal(runs[index - 1].b)
            }
            return layout.getPrimaryHorizontal(runs[index + 1].b)
        }
        // Single-direction line: the first character's direction decides which edge is returned.
        val rtlCharAt = layout.isRtlCharAt(lineStart)
        if (usePrimaryDirection || isRtl == rtlCharAt) {
            isRtl = !isRtl
        }
        // At the line start, RTL gives the left edge. At the line end the sides swap.
        if (if (offset == lineStart) isRtl else !isRtl) {
            return layout.getLineLeft(lineNo)
        }
        return layout.getLineRight(lineNo)
    }

    /**
     * Ends are exclusive, so an exact match belongs to the next paragraph, and a miss maps to its
     * insertion point. With ends [3, 5], offset 3 gives 1, or 0 when upstream, and offset 1 gives
     * 0.
     */
    fun getParagraphForOffset(offset: Int, upstream: Boolean): Int {
        val paragraphEnds = labels as ArrayList<Int>
        var index = paragraphEnds.binarySearch(offset)
        index = if (index < 0) -(index + 1) else index + 1
        if (upstream && index > 0) {
            val previous = index - 1
            if (offset == (paragraphEnds[previous] as Number).toInt()) {
                return previous
            }
        }
        return index
    }

    /**
     * Paragraph 0 starts at 0. Each later paragraph starts at the previous one's end.
     */
    fun getParagraphStart(paragraphIndex: Int): Int {
        if (paragraphIndex == 0) {
            return 0
        }
        return ((labels as ArrayList<*>)[paragraphIndex - 1] as Number).toInt()
    }

    // Moves the line end back over trailing whitespace.
    fun lineEndToVisibleEnd(lineEnd: Int, lineStart: Int): Int {
        // Spaces, newlines, U+1680, U+2000 to U+200A, U+205F and U+3000 are skipped. U+2007 is
        // left out of the range, so it stops the scan. Returns lineStart when the whole line is
        // skipped.
        var end = lineEnd
        while (end > lineStart) {
            val ch = (source as Layout).text[end - 1]
            if (ch != ' ' && ch != '\n' && ch != '\u1680' &&
                (ch < '\u2000' || ch > '\u200a' || ch == '\u2007') &&
                ch != '\u205f' && ch != '\u3000'
            ) {
                return end
            }
            end--
        }
        return end
    }

    /**
     * An empty method throws. POST, PUT, PATCH, PROPPATCH, QUERY and REPORT require a body. A body
     * is accepted only when h9.d0_2.D allows the method. Both values are stored only after these
     * checks pass.
     */
    fun method(method: String, body: l0_2?) {
        if (method.length <= 0) {
            throw IllegalArgumentException("method.isEmpty() == true")
        }
        if (body == null) {
            if (method == "POST" || method == "PUT" || method == "PATCH" || method == "PROPPATCH" ||
                method == "QUERY" || method == "REPORT"
            ) {
                throw IllegalArgumentException("method $method must have a request body.")
            }
        } else if (!h9.d0_2.D(method)) {
            throw IllegalArgumentException("method $method must not have a request body.")
        }
        labels = method
        flags = body
    }

    /**
     * An index's first value passes straight through. A later value for the same index waits until
     * a combined value has been dispatched, so neither side is overwritten before the first
     * combination. labels is never reset, so after the first dispatch those waits return at once.
     */
    suspend fun onNext(index: Int, value: Any?) {
        val ready = flags as Array<CompletableDeferred<Unit>>
        if (ready[index].isCompleted) {
            // Wait until the first combined value has been dispatched.
            (labels as CompletableDeferred<Unit>).await()
        } else {
            ready[index].complete(Unit)
        }
        (values as Mutex).withLock {
            val latest = cache as Array<Any?>
            val isInitial = latest.any { it === z7.v_2.a }
            latest[index] = value
            if (latest.none { it === z7.v_2.a }) {
                // INITIAL is used when a slot still held the marker before this update. Otherwise
                // the name reflects which index changed: 0 gives RECEIVER and 1 gives OTHER.
                val updateFrom = if (isInitial) z7.m.INITIAL else if (index == 0) z7.m.RECEIVER else z7.m.OTHER
                (source as z7.r0_2).j(latest[0], latest[1], updateFrom)
                (labels as CompletableDeferred<Unit>).complete(Unit)
            }
        }
    }

    fun removeHeader(name: String) {
        (values as w_2).o(name)
    }

    /**
     * The backing map is always updated. A flow registered under keyword in values or flags also
     * receives the value, and a missing one is skipped.
     */
    fun setCustomValue(obj: Any?, keyword: String) {
        (source as LinkedHashMap<String, Any?>)[keyword] = obj

        ((values as LinkedHashMap<*, *>)[keyword] as kotlinx.coroutines.flow.MutableStateFlow<Any?>?)?.value = obj

        ((flags as LinkedHashMap<*, *>)[keyword] as kotlinx.coroutines.flow.MutableStateFlow<Any?>?)?.value = obj
    }

    /**
     * The pressed state is added first, because StateListDrawable uses the first matching state
     * and WILD_CARD matches every state. The pressed badge is a mutated copy, so colouring it
     * leaves the normal badge untouched. A colour of 0 keeps the drawable's own colour.
     */
    fun style(badgeTextView: TextView, colorStateList: ColorStateList?) {
        val context = badgeTextView.context
        val background = StateListDrawable()
        val badge = nj.m.w(context, R.drawable.material_drawer_badge) as GradientDrawable?
        val pressedBadge = badge?.constantState?.newDrawable()?.mutate() as GradientDrawable?
        val color = source as al.b_2?
        if (color != null && badge != null) {
            val colorInt = color.j
            if (colorInt != 0) {
                badge.setColor(colorInt)
            }
        } else if (badge != null) {
            badge.setColor(0)
        }
        val pressedColor = source as al.b_2?
        if (pressedColor != null && pressedBadge != null) {
            val colorInt = pressedColor.j
            if (colorInt != 0) {
                pressedBadge.setColor(colorInt)
            }
        } else if (pressedBadge != null) {
            pressedBadge.setColor(0)
        }
        background.addState(intArrayOf(android.R.attr.state_pressed), pressedBadge)
        background.addState(StateSet.WILD_CARD, badge)
        badgeTextView.background = background
        // A non-null labels wins over colorStateList. With labels null, the list is applied when
        // it is given.
        val textColor = labels as al.b_2?
        if (textColor != null) {
            if (textColor != null) {
                val colorInt = textColor.j
                if (colorInt != 0) {
                    badgeTextView.setTextColor(colorInt)
                }
            }
        } else if (colorStateList != null) {
            badgeTextView.setTextColor(colorStateList)
        }
        val horizontalPadding = (flags as al.b_2).d(context)
        val verticalPadding = (values as al.b_2).d(context)
        badgeTextView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        badgeTextView.minWidth = (cache as al.b_2).d(context)
    }

    /**
     * Only the first matching name is removed. The factory's c() is invoked only on success.
     */
    suspend fun unfollowTag(name: String): t9.c_2<*> {
        val result = (source as MastodonApi).unfollowHashtag(name)
        if (result.b()) {
            (values as ArrayList<String>).remove(name)
            (flags as og.r_2).c()
        }
        return result
    }

    /** A fragment binding's message view (statuslist.FragmentHost; SuspendLambdaDispatcher case 20 hides it). */
    @JvmField var messageView: View? = null
}

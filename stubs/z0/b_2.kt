// Stand-in under an invented name: foundation's TextFieldBuffer as R8 left it in TextFieldState's
// inlined edit code (its constructor and fields are internal, no public API): a small edit buffer.
// new b_2(value, changes, composition, mask) copies a value's text and selection; j = the text (text is
// the same builder), l = the selection (packed TextRange: start << 32 | end), a() = the change tracker
// (its j lists the recorded changes, s() clears them), c(start, end, text) = replace, static
// g(buffer, selection, composition, mask) = toTextFieldCharSequence (mask bit 0: keep the buffer's
// selection), which gives a b_2 snapshot standing for the TextFieldCharSequence.
package z0

class b_2(original: b_2?, changes: Any?, composition: Any?, mask: Int) {
    constructor(text: String) : this(null, null, null, 0) {
        j.append(text)
        l = pack(text.length, text.length)
    }

    @JvmField
    val j: StringBuilder = StringBuilder(original?.j ?: "")

    @JvmField
    val text: StringBuilder = j

    @JvmField
    var l: Long = original?.l ?: 0L

    private val tracker = Changes()

    fun a(): Changes = tracker

    /** Replaces start until end with [text]; a selection past the range moves with it, one inside it collapses to its end. */
    fun c(start: Int, end: Int, text: CharSequence) {
        j.replace(start, end, text.toString())
        tracker.record(start, text.length)
        val delta = text.length - (end - start)
        fun moved(offset: Int) = when {
            offset <= start -> offset
            offset >= end -> offset + delta
            else -> start + text.length
        }
        l = pack(moved((l ushr 32).toInt()), moved(l.toInt()))
    }

    /** The changes made since the last clear, each the packed (start, end) of the text now in the replaced range. */
    class Changes {
        @JvmField
        val j: m1.e_2 = m1.e_2(0, arrayOfNulls(16))

        fun record(start: Int, length: Int) {
            j.b(pack(start, start + length))
        }

        fun s() {
            for (index in 0 until j.k) j.i[index] = null
            j.k = 0
        }
    }

    companion object {
        @JvmStatic
        fun g(buffer: b_2, selection: Long, composition: Any?, mask: Int): b_2 =
            b_2(buffer, null, null, 0).also { if (mask and 1 == 0) it.l = selection }

        @JvmStatic
        fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
    }
}

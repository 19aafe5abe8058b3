// Stand-in under an invented name: ui-text's TextRange boxed (Java can't box the value class): packed =
// start in the high 32 bits, end in the low 32.
package app.textrange

class SelectionRange(@JvmField val packed: Long) {
    val start: Int get() = (packed shr 32).toInt()
    val end: Int get() = packed.toInt()
    val min: Int get() = minOf(start, end)
    val max: Int get() = maxOf(start, end)
    val collapsed: Boolean get() = start == end
}

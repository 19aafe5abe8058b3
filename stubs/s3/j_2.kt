// Stand-in under an invented name: ui-unit IntOffset minus (Java can't call minus-qkQi6aY).
@file:JvmName("j_2")

package s3

import androidx.compose.ui.unit.IntOffset

private fun intOffset(p: Long) = IntOffset((p shr 32).toInt(), p.toInt())

/** a - b on packed IntOffsets, packed again. */
fun c(a: Long, b: Long): Long {
    val r = intOffset(a) - intOffset(b)
    return (r.x.toLong() shl 32) or (r.y.toLong() and 0xFFFFFFFFL)
}

/** create(packed) (g3): the boxed IntOffset of a packed value (Java can't call box-impl). */
@JvmName("create")
fun boxedIntOffset(packed: IntOffset): IntOffset? = packed

// Stand-in under an invented name: ui-text TextRange.min / TextRange.max on a packed TextRange
// (Java can't call getMin-impl / getMax-impl); b = TextRange.collapsed.
@file:JvmName("n0_2")

package app.ui.lambdas

import androidx.compose.ui.text.TextRange

private fun range(p: Long) = TextRange((p shr 32).toInt(), (p and 0xFFFFFFFFL).toInt())

/** range.min */
fun d(packed: Long): Int = range(packed).min

/** range.max */
fun c(packed: Long): Int = range(packed).max

/** range.collapsed */
fun b(packed: Long): Boolean = range(packed).collapsed

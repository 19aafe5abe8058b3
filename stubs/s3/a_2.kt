// Stand-in under an invented name: ui-unit Constraints members R8 left in s3.a_2 (Java can't call
// getHasBoundedWidth-impl, getMaxWidth-impl): d = hasBoundedWidth, h = maxWidth, constraints packed.
@file:JvmName("a_2")

package s3

import androidx.compose.ui.unit.Constraints

@JvmName("d")
fun d(constraints: Constraints): Boolean = constraints.hasBoundedWidth

@JvmName("h")
fun h(constraints: Constraints): Int = constraints.maxWidth

// Stand-in under an invented name: ui-unit Constraints members R8 left in s3.a_2 (Java can't call
// getHasBoundedWidth-impl, getMaxWidth-impl): d = hasBoundedWidth, h = maxWidth, constraints packed.
// Stand-in under an invented name: Constraints members Java can't name (value class).
// a(boxed) = the packed value, a(value, minW, maxW, minH, maxH, mask) = copy$default (R8 dropped
// the marker), j / h / i / g = minWidth / maxWidth / minHeight / maxHeight.
@file:JvmName("a_2")

package s3

import androidx.compose.ui.unit.Constraints

@JvmName("d")
fun d(constraints: Constraints): Boolean = constraints.hasBoundedWidth

@JvmName("h")
fun h(constraints: Constraints): Int = constraints.maxWidth

@JvmName("a")
fun a(constraints: Constraints?): Constraints = constraints!!

@JvmName("a")
fun a(value: Constraints, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Constraints =
    value.copy(
        minWidth = if (mask and 1 != 0) value.minWidth else minWidth,
        maxWidth = if (mask and 2 != 0) value.maxWidth else maxWidth,
        minHeight = if (mask and 4 != 0) value.minHeight else minHeight,
        maxHeight = if (mask and 8 != 0) value.maxHeight else maxHeight,
    )

@JvmName("j")
fun j(value: Constraints): Int = value.minWidth

@JvmName("i")
fun i(value: Constraints): Int = value.minHeight

@JvmName("g")
fun g(value: Constraints): Int = value.maxHeight

// Stand-in under an invented name: text Placeholder, whose constructor takes TextUnit values (a
// DefaultConstructorMarker: Java can't call it). `new g3.w_2(align, width, height)` becomes
// g3.w_2.create(align, width, height) with packed TextUnits and PlaceholderVerticalAlign's value
// (1 AboveBaseline, 2 Top, 3 Bottom, 4 Center, 5 TextTop, 6 TextBottom, 7 TextCenter).
@file:JvmName("w_2")

package g3

import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

fun create(verticalAlign: Int, width: Long, height: Long): Placeholder =
    Placeholder(textUnit(width), textUnit(height), align(verticalAlign))

private fun align(value: Int): PlaceholderVerticalAlign = when (value) {
    1 -> PlaceholderVerticalAlign.AboveBaseline
    2 -> PlaceholderVerticalAlign.Top
    3 -> PlaceholderVerticalAlign.Bottom
    4 -> PlaceholderVerticalAlign.Center
    5 -> PlaceholderVerticalAlign.TextTop
    6 -> PlaceholderVerticalAlign.TextBottom
    else -> PlaceholderVerticalAlign.TextCenter
}

private fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

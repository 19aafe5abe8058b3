// Stand-in under an invented name: drawscope DrawScope members Java can't call by name.
// u0 = drawRect(color, topLeft, size, alpha, style) as drawRect-n-J9OG0$default with its mask (bits:
// 1 topLeft, 2 size, 3 alpha, 4 style; R8 dropped colorFilter and blendMode, always default);
// F0(scope, sp) = TextUnit.toPx (toPx--R2X_6o), the instance call `scope.F0(sp)` made static.
@file:JvmName("d_2")

package f2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

fun u0(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
    val origin = if (mask and 2 != 0) Offset.Zero else Offset(high(topLeft), low(topLeft))
    scope.drawRect(
        color = Color(color.toULong()),
        topLeft = origin,
        size = if (mask and 4 != 0) {
            Size(scope.size.width - origin.x, scope.size.height - origin.y)
        } else {
            Size(high(size), low(size))
        },
        alpha = if (mask and 8 != 0) 1.0f else alpha,
        style = if (mask and 16 != 0 || style == null) Fill else style,
    )
}

fun F0(scope: DrawScope, packedTextUnit: Long): Float = with(scope) { textUnit(packedTextUnit).toPx() }

private fun high(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

private fun low(packed: Long): Float = Float.fromBits(packed.toInt())

private fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

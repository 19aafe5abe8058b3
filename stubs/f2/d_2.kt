// Stand-in under an invented name: drawscope DrawScope members Java can't call by name.
// u0 = drawRect(color, topLeft, size, alpha, style) as drawRect-n-J9OG0$default with its mask (bits:
// 1 topLeft, 2 size, 3 alpha, 4 style; R8 dropped colorFilter and blendMode, always default);
// F0(scope, sp) = TextUnit.toPx (toPx--R2X_6o), the instance call `scope.F0(sp)` made static.
// Stand-in under an invented name: ui-graphics DrawScope draw calls with default arguments (R8
// folded drawCircle/drawPath/drawImage/drawArc $default forms into these statics; Java can't call
// drawCircle-VaOC9Bg and the like). mask bits follow the real parameter positions.
@file:JvmName("d_2")

package f2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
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

private fun offset(p: Long) = Offset(Float.fromBits((p shr 32).toInt()), Float.fromBits(p.toInt()))

private fun size(p: Long) = Size(Float.fromBits((p shr 32).toInt()), Float.fromBits(p.toInt()))

private fun intSize(p: Long) = IntSize((p shr 32).toInt(), p.toInt())

/** drawCircle(color, radius, center, style = style); bits: 2 radius, 4 center, 16 style. */
fun r0(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle, mask: Int) {
    scope.drawCircle(
        color = Color(color.toULong()),
        radius = if (mask and 2 != 0) scope.size.minDimension / 2f else radius,
        center = if (mask and 4 != 0) scope.center else offset(center),
        style = if (mask and 16 != 0) Fill else style,
    )
}

/** drawPath(path, brush, alpha, style); bits: 4 alpha, 8 style. */
fun o0(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) {
    scope.drawPath(
        path = path,
        brush = brush,
        alpha = if (mask and 4 != 0) 1f else alpha,
        style = if (mask and 8 != 0 || style == null) Fill else style,
    )
}

/** drawImage(image, srcSize = srcSize, dstOffset, dstSize = srcSize, alpha, colorFilter); bits: 8 dstOffset, 32 alpha. */
fun l0(
    scope: DrawScope,
    image: ImageBitmap,
    srcSize: Long,
    dstOffset: Long,
    alpha: Float,
    colorFilter: ColorFilter?,
    blendMode: Int,
    mask: Int,
) {
    val imageSize = intSize(srcSize)
    scope.drawImage(
        image = image,
        srcSize = imageSize,
        dstOffset = if (mask and 8 != 0) IntOffset.Zero else IntOffset((dstOffset shr 32).toInt(), dstOffset.toInt()),
        dstSize = imageSize,
        alpha = if (mask and 32 != 0) 1f else alpha,
        colorFilter = colorFilter,
    )
}

/** drawArc(color, startAngle, sweepAngle, useCenter = false, topLeft, size, alpha, style). */
fun y(
    scope: DrawScope,
    color: Long,
    startAngle: Float,
    sweepAngle: Float,
    topLeft: Long,
    size: Long,
    alpha: Float,
    style: DrawStyle,
    mask: Int,
) {
    scope.drawArc(
        color = Color(color.toULong()),
        startAngle = startAngle,
        sweepAngle = sweepAngle,
        useCenter = false,
        topLeft = offset(topLeft),
        size = size(size),
        alpha = alpha,
        style = style,
    )
}

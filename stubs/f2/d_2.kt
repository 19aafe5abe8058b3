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

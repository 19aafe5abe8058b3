// Stand-in under an invented name: foundation's internal BorderModifierNode as its draw-with-cache
// body reads it (app.core.SuspendLambdaDispatcher kind 3): width (a Dp value), brush (a solid
// colour), shape (whose createOutline gives the outline stand-ins) and the border cache.
package app.status

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.geometry.RoundRect
import app.painter.BitmapPainter
import app.painter.ColorFilterHolder
import app.painter.EmptyPainter
import app.painter.ImagePainterBase
import app.painter.PainterResult
import app.painter.PathHolder

class ImageLayoutState(
    @JvmField var borderWidth: Float,
    @JvmField var colorFilter: ColorFilterHolder?,
    @JvmField var shape: OutlineSource,
) {
    @JvmField
    var cache: LayerCache? = null

    /** The node's Shape; createOutline hands back Generic / Rounded / Rectangle stand-ins. */
    class OutlineSource(private val shape: Shape) {
        fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Density): PainterResult {
            val outline = shape.createOutline(
                Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())),
                layoutDirection,
                density,
            )
            return when (outline) {
                is Outline.Generic -> BitmapPainter(PathHolder(outline.path))
                is Outline.Rounded -> {
                    val r = outline.roundRect
                    ImagePainterBase(
                        RoundRect(
                            r.left, r.top, r.right, r.bottom,
                            pack(r.topLeftCornerRadius.x, r.topLeftCornerRadius.y),
                            pack(r.topRightCornerRadius.x, r.topRightCornerRadius.y),
                            pack(r.bottomRightCornerRadius.x, r.bottomRightCornerRadius.y),
                            pack(r.bottomLeftCornerRadius.x, r.bottomLeftCornerRadius.y),
                        ),
                    )
                }
                is Outline.Rectangle -> EmptyPainter(outline.rect)
            }
        }

        private fun pack(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}

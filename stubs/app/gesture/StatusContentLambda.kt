// Stand-in under an invented name: app.gesture.StatusContentLambda is a bag of Compose foundation's
// text-selection statics as R8 merged them; of those, app.database.StatusUpdateTask's default case (the
// selection handle's drawWithCache) calls createShape = foundation's internal
// CacheDrawScope.createHandleImage(radius): an Alpha8 image, 2 * ceil(radius) on a side, holding a circle of
// that radius with its top-left quarter squared off (the handle's teardrop), which the handle tints.
package app.gesture

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import kotlin.math.ceil

object StatusContentLambda {
    @JvmStatic
    fun createShape(scope: CacheDrawScope, radius: Float): ImageBitmap {
        val edge = ceil(radius).toInt() * 2
        val image = ImageBitmap(edge, edge, ImageBitmapConfig.Alpha8)
        CanvasDrawScope().draw(scope, scope.layoutDirection, Canvas(image), Size(edge.toFloat(), edge.toFloat())) {
            drawRect(color = Color.Black, size = size, blendMode = BlendMode.Clear)
            drawCircle(color = Color.Black, radius = radius, center = Offset(radius, radius))
            drawRect(color = Color.Black, topLeft = Offset.Zero, size = Size(radius, radius))
        }
        return image
    }
}

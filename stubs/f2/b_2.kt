// Stand-in under an invented name: CanvasDrawScope as R8 left it (Java can't call getSize-NH-jbRc,
// getCenter-F1C5BW0 or drawImage's default form): f() = size, y0() = centre (packed), j = its draw
// context (a1.a_2), d(image, colorFilter) = drawImage(image, colorFilter = colorFilter).
package f2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope

class b_2(@JvmField val scope: CanvasDrawScope) {
    @JvmField
    val j: a1.a_2 = a1.a_2(scope.drawContext)

    fun f(): Long = (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xFFFFFFFFL)

    fun y0(): Long {
        val center: Offset = scope.center
        return (center.x.toRawBits().toLong() shl 32) or (center.y.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    fun d(image: ImageBitmap, colorFilter: ColorFilter?) = scope.drawImage(image, colorFilter = colorFilter)
}

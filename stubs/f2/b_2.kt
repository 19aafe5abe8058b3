// Stand-in under an invented name: ui-graphics CanvasDrawScope as compiled code reads it: j = its
// drawContext (a1.a_2 wraps it; the real field is renamed and typed by an internal class).
// Also: f() = size, y0() = centre (packed; Java can't call getSize-NH-jbRc / getCenter-F1C5BW0),
// d(image, colorFilter) = drawImage(image, colorFilter = colorFilter) (Java can't call its default form).
// (A layout node's draw scope holds it and callers read its size through f().)
package f2

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope

class b_2(@JvmField val scope: CanvasDrawScope) {
    @JvmField
    val j: a1.a_2 = a1.a_2(scope.drawContext)

    fun f(): Long = scope.size.packedValue

    fun y0(): Long = scope.center.packedValue

    fun d(image: ImageBitmap, colorFilter: ColorFilter?) = scope.drawImage(image, colorFilter = colorFilter)
}

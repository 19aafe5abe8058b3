// Stand-in under an invented name: a CanvasDrawScope's DrawContext as R8 left it (Java can't call
// getSize-NH-jbRc): u() = the size (packed Size), m() = the canvas (m().e() = save()), j = the
// DrawTransform (a2.h).
package a1

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext

class a_2(@JvmField val context: DrawContext) {
    class CanvasHandle(@JvmField val canvas: Canvas) {
        fun e() = canvas.save()
    }

    @JvmField
    val j: Any = a2.h(context.transform)

    fun u(): Long {
        val size = context.size
        return (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    fun m(): CanvasHandle = CanvasHandle(context.canvas)
}

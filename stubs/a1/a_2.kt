// Stand-in under an invented name: an R8-merged class. Its Compose role is ui-graphics' DrawContext
// (CanvasDrawScope's): u() = size, m() = canvas (its e() = save()), j = the transform (a2.h). The merge
// also holds, in the same fields, ui-text's TypefaceDirtyTrackerLinkedList entry (new a_2(result, next):
// l_2 = the typeface the result (a TypefaceResult State) resolved to, j = the next entry) and Media3's
// loudness controller holder (l_2 = the LoudnessCodecController, j = the codec set, G(codec) = unregister).
package a1

import android.media.LoudnessCodecController
import android.media.MediaCodec
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext

class a_2 {
    private val context: DrawContext?

    @JvmField
    var j: Any?

    @JvmField
    var l_2: Any?

    constructor(context: DrawContext) {
        this.context = context
        this.j = a2.h(context.transform)
        this.l_2 = null
    }

    constructor(first: Any?, second: Any?) {
        this.context = null
        this.l_2 = if (first is androidx.compose.runtime.State<*>) first.value else first
        this.j = second
    }

    private fun drawContext(): DrawContext = context ?: throw IllegalStateException("not a draw context")

    fun u(): Long = drawContext().size.packedValue

    fun m(): CanvasRef = CanvasRef(drawContext().canvas)

    /** What withTransform does after its block: the canvas is restored and the size set back. */
    fun restore(previousSize: Long) {
        val drawContext = drawContext()
        drawContext.canvas.restore()
        drawContext.size = Size(Float.fromBits((previousSize ushr 32).toInt()), Float.fromBits(previousSize.toInt()))
    }

    /** Media3 role: the codec leaves the set and, when it was in it, the loudness controller (API 35). */
    fun G(codec: MediaCodec) {
        val removed = (j as? MutableSet<*>)?.remove(codec) ?: false
        if (removed) {
            (l_2 as? LoudnessCodecController)?.removeMediaCodec(codec)
        }
    }

    class CanvasRef(@JvmField val canvas: Canvas) {
        fun e() = canvas.save()
    }
}

// Stand-in under an invented name: the end of ui-graphics' inline DrawScope.withTransform as R8
// outlined it into a1.o1_2.l: restore the canvas and put back the size saved before the transform.
@file:JvmName("o1_2")

package a1

import androidx.compose.ui.geometry.Size

@JvmName("l")
fun restoreDrawContext(context: a_2, size: Long) {
    context.context.canvas.restore()
    context.context.size = Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
}

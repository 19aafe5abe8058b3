// Stand-in under an invented name: ui-graphics DrawTransform as compiled code calls it: B(l, t) =
// translate, z(degrees, pivot) = rotate, A(sx, sy, pivot) = scale (pivot a packed Offset; Java can't
// call rotate-Uv8p0NA and scale-0AR0LA0).
package a2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawTransform

class h(private val transform: DrawTransform) {
    fun B(left: Float, top: Float) = transform.translate(left, top)

    fun z(degrees: Float, pivot: Long) = transform.rotate(degrees, offset(pivot))

    fun A(scaleX: Float, scaleY: Float, pivot: Long) = transform.scale(scaleX, scaleY, offset(pivot))

    private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}

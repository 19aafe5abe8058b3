// Stand-in under an invented name: a DrawTransform as R8 left it (Java can't call scale-0AR0LA0 or
// clipRect-N_I0leg): A(scaleX, scaleY, pivot) = scale about the packed pivot, r(left, top, right,
// bottom, op) = clipRect with ClipOp op (0 = Difference, 1 = Intersect).
package a2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.DrawTransform

class h(@JvmField val transform: DrawTransform) {
    fun A(scaleX: Float, scaleY: Float, pivot: Long) =
        transform.scale(scaleX, scaleY, Offset(Float.fromBits((pivot shr 32).toInt()), Float.fromBits(pivot.toInt())))

    fun r(left: Float, top: Float, right: Float, bottom: Float, op: Int) =
        transform.clipRect(left, top, right, bottom, if (op == 0) ClipOp.Difference else ClipOp.Intersect)
}

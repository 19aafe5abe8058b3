// Stand-ins under invented names for Material Components' shape corner sizes as R8 left them:
// ld.d_2 = CornerSize, ld.m = RelativeCornerSize (both handed in and out by Material, so the real
// types), and ld.p_2 = ShapeAppearanceModel.CornerSizeUnaryOperator, whose apply the app's
// implementation (app.ui.ListenerAdapter) writes as a(cornerSize).
package ld

import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.ShapeAppearanceModel

typealias d_2 = CornerSize

typealias m = RelativeCornerSize

interface p_2 : ShapeAppearanceModel.CornerSizeUnaryOperator {
    fun a(cornerSize: CornerSize): CornerSize

    override fun apply(cornerSize: CornerSize): CornerSize = a(cornerSize)
}

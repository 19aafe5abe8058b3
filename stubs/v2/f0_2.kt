// Stand-in under an invented name: ui's LayoutNodeDrawScope, the DrawScope a draw modifier gets, as the
// compiled code reads it: i = its CanvasDrawScope (f2.b_2), b() = drawContent(), and the DrawScope
// members R8 renamed: y0() = center, n0() = drawContext (a1.a_2), f0(dp) = Dp.toPx(), f() = size
// (packed values). The real class's constructor and canvasDrawScope field are internal.
package v2

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp

abstract class f0_2(@JvmField val i: f2.b_2) : ContentDrawScope {
    fun b() = drawContent()

    fun y0(): Long = center.packedValue

    fun n0(): a1.a_2 = a1.a_2(drawContext)

    fun f0(dp: Float): Float = Dp(dp).toPx()

    fun f(): Long = size.packedValue
}

// Stand-in under an invented name: ui's LayoutNodeDrawScope as R8 left it (its CanvasDrawScope is a
// private field; Java can't call toPx-0680j_4): i = that scope (f2.b_2), f0(dp) = dp in pixels,
// b() = drawContent().
package v2

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp

abstract class f0_2(@JvmField val i: f2.b_2) : ContentDrawScope {
    fun f0(dp: Float): Float = Dp(dp).toPx()

    fun b() = drawContent()
}

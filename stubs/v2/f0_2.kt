// Stand-in under an invented name: ui's internal LayoutNodeDrawScope as the background node reads
// it (app.core.SwitchContinuation kind 3): i = its CanvasDrawScope (i.f() = the draw size,
// packed), its layout direction, and it is the Density it draws with.
package v2

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class f0_2(
    @JvmField val i: f2.b_2,
    private val direction: LayoutDirection,
    density: Density,
) : Density by density {
    fun getLayoutDirection(): LayoutDirection = direction
}

// Stand-in under an invented name: ui's internal LayoutNodeDrawScope as the background node reads
// it (app.core.SwitchContinuation kind 3): i.f() = the draw size (packed), its layout direction,
// and it is the Density it draws with.
package v2

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class f0_2(
    @JvmField val i: CanvasScope,
    private val direction: LayoutDirection,
    density: Density,
) : Density by density {

    /** The CanvasDrawScope: f() = its size, a packed Size. */
    class CanvasScope(private val size: Long) {
        fun f(): Long = size
    }

    fun getLayoutDirection(): LayoutDirection = direction
}

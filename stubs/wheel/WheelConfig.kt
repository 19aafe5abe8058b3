// Stand-in under an invented name: foundation's internal ScrollConfig (how a mouse-wheel event turns
// into a scroll offset, no public API).
package wheel

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

interface WheelConfig {
    /** Whether wheel scrolls are animated (smooth) rather than applied at once. */
    val isSmoothScrollingEnabled: Boolean get() = true

    fun Density.calculateMouseWheelScroll(event: PointerEvent, bounds: IntSize): Offset
}

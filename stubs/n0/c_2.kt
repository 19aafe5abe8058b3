// Stand-in under an invented name: the local-rect provider of foundation's internal
// BringIntoViewResponderNode.bringChildIntoView (no public API): a() = the child's requested bounds
// in the responder's coordinates, or null when either side is not attached.
package n0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

class c_2(
    private val node: e_2,
    private val childCoordinates: LayoutCoordinates,
    private val boundsProvider: () -> Rect?,
) {
    fun a(): Rect? = e_2.X0(node, childCoordinates, boundsProvider)
}

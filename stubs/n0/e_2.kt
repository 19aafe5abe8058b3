// Stand-in under an invented name: foundation's internal BringIntoViewResponderNode (no public API):
// w = its responder (the scroll container's ContentInViewNode, f0.h), layoutCoordinates = where it is
// placed, static X0(node, child, bounds) = the child's bounds in the node's coordinates.
package n0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

class e_2(@JvmField val w: f0.h) {
    var layoutCoordinates: LayoutCoordinates? = null

    companion object {
        @JvmStatic
        fun X0(node: e_2, childCoordinates: LayoutCoordinates, boundsProvider: () -> Rect?): Rect? {
            val coordinates = node.layoutCoordinates ?: return null
            if (!coordinates.isAttached || !childCoordinates.isAttached) return null
            val sourceRect = boundsProvider() ?: return null
            val localRect = coordinates.localBoundingBoxOf(childCoordinates, clipBounds = false)
            return sourceRect.translate(localRect.topLeft)
        }
    }
}

// Stand-in under an invented name: foundation's internal Rect.containsInclusive(offset) (text
// selection): whether a packed Offset lies in the rect, edges included.
package shapes

import geometry.BoundsRect
import geometry.OffsetMath

object Hits {
    @JvmStatic
    fun isInside(point: Long, rect: BoundsRect): Boolean {
        val x = OffsetMath.x(point)
        val y = OffsetMath.y(point)
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom
    }
}

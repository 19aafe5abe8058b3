// Stand-in under an invented name: foundation's private SelectionGesturesKt.distanceIsTolerable (t):
// two pointer changes count as one click spot when their distance is under the pointer slop (the
// touch slop, scaled down for a mouse as foundation's internal pointerSlop does).
package e1

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.platform.ViewConfiguration

object l1_2 {
    private const val MOUSE_TO_TOUCH_SLOP_RATIO = 0.125f / 18f

    @JvmStatic
    fun t(viewConfiguration: ViewConfiguration, first: PointerInputChange, second: PointerInputChange): Boolean {
        val slop = if (first.type == PointerType.Mouse) {
            viewConfiguration.touchSlop * MOUSE_TO_TOUCH_SLOP_RATIO
        } else {
            viewConfiguration.touchSlop
        }
        return (first.position - second.position).getDistance() < slop
    }
}

// Stand-in under an invented name: the body of e1.l1_2.t, foundation's private
// SelectionGesturesKt.distanceIsTolerable (see l1_2.java).
@file:JvmName("l1_2Slop")

package e1

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.platform.ViewConfiguration

private const val MOUSE_TO_TOUCH_SLOP_RATIO = 0.125f / 18f

fun distanceIsTolerable(viewConfiguration: ViewConfiguration, first: PointerInputChange, second: PointerInputChange): Boolean {
    val slop = if (first.type == PointerType.Mouse) {
        viewConfiguration.touchSlop * MOUSE_TO_TOUCH_SLOP_RATIO
    } else {
        viewConfiguration.touchSlop
    }
    return (first.position - second.position).getDistance() < slop
}

// Stand-in under an invented name: the private constants of foundation's mouse wheel scrolling
// (MouseWheelScrollable.kt): a = AnimationThreshold (6.dp), b = AnimationSpeed (1.dp).
package f0

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object n0_2 {
    val a: Dp = 6.dp

    val b: Dp = 1.dp
}

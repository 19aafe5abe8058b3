// Stand-in under an invented name: ui-unit Density as R8 left it where the callers hold a
// units.Density: roundToPx(dp) = Dp(dp).roundToPx() (Java can't call roundToPx-0680j_4).
package units

import androidx.compose.ui.unit.Dp

abstract class Density : androidx.compose.ui.unit.Density {
    fun roundToPx(dp: Float): Int = Dp(dp).roundToPx()
}

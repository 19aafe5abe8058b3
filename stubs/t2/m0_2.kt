// Stand-in under an invented name: ui Placeable.PlacementScope as compiled code sees it: a placement scope
// that is also a Density (v0(dp) = roundToPx-0680j_4), and place/placeRelative with R8-folded default
// arguments as statics g, h, e (Java can't call place-70tqf50).
package t2

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

abstract class m0_2 : Placeable.PlacementScope(), Density {
    fun v0(dp: Float): Int = Dp(dp).roundToPx()

    companion object {
        /** placeable.place(offset) in the scope; offset is a packed IntOffset. */
        @JvmStatic
        fun g(scope: Placeable.PlacementScope, placeable: Placeable, offset: Long) {
            with(scope) { placeable.place(IntOffset((offset shr 32).toInt(), offset.toInt())) }
        }

        /** placeable.placeRelative(x, y) in the scope. */
        @JvmStatic
        fun h(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) {
            with(scope) { placeable.placeRelative(x, y) }
        }

        /** placeable.place(x, y) in the scope. */
        @JvmStatic
        fun e(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) {
            with(scope) { placeable.place(x, y) }
        }
    }
}

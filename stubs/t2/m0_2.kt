// Stand-in under an invented name: ui Placeable.PlacementScope place/placeRelative (R8 folded their
// default-argument forms into these statics; Java can't call place-70tqf50).
// Stand-in under an invented name: Placeable.PlacementScope as R8 left it where the callers hold a
// t2.m0_2 (an abstract class over the real one): i = its motion-frame-of-reference placement flag
// (internal in ui; the public form is withMotionFrameOfReferencePlacement).
package t2

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

abstract class m0_2 : Placeable.PlacementScope() {
    @JvmField
    var i: Boolean = false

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

// Stand-in under an invented name: ui Placeable.PlacementScope place/placeRelative (R8 folded their
// default-argument forms into these statics; Java can't call place-70tqf50).
@file:JvmName("m0_2")

package t2

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

/** placeable.place(offset) in the scope; offset is a packed IntOffset. */
fun g(scope: Placeable.PlacementScope, placeable: Placeable, offset: Long) {
    with(scope) { placeable.place(IntOffset((offset shr 32).toInt(), offset.toInt())) }
}

/** placeable.placeRelative(x, y) in the scope. */
fun h(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) {
    with(scope) { placeable.placeRelative(x, y) }
}

/** placeable.place(x, y) in the scope. */
fun e(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) {
    with(scope) { placeable.place(x, y) }
}

// Stand-in under an invented name: the merged placement lambda of foundation's layout nodes that
// app.core.MultiCaseFunction kind 6 builds (kind 12: place the measured Placeable at 0, 0,
// relative to the layout direction).
package app.core

import androidx.compose.ui.layout.Placeable

class p1_2(private val target: Any?, private val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        if (kind == 12) {
            with(scope) { (target as Placeable).placeRelative(0, 0) }
        }
    }
}

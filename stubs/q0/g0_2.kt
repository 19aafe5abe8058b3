// Stand-in under an invented name: foundation BasicText's measureWithTextRangeMeasureConstraints (private):
// f(measurables, shouldMeasureLinks) = each link measurable measured, paired with its placement (null:
// placed at 0), or null when links are not measured. The real one sizes each link from its internal
// TextRangeLayoutModifier; here they get unbounded constraints.
@file:JvmName("g0_2")

package q0

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset

@JvmName("f")
fun measureLinks(measurables: List<*>, shouldMeasureLinks: () -> Boolean): ArrayList<Pair<Placeable, (() -> IntOffset)?>>? {
    if (!shouldMeasureLinks()) return null
    val result = ArrayList<Pair<Placeable, (() -> IntOffset)?>>(measurables.size)
    for (measurable in measurables) {
        result.add(Pair((measurable as Measurable).measure(Constraints()), null))
    }
    return result
}

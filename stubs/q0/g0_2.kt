// Stand-in under an invented name: foundation BasicText's measureWithTextRangeMeasureConstraints (private):
// f(measurables, shouldMeasureLinks) = each link measurable measured, paired with its placement (null:
// placed at 0), or null when links are not measured. The real one sizes each link from its internal
// TextRangeLayoutModifier; here they get unbounded constraints.
// Also: a = foundation's platform default KeyMapping (internal): a.b(event) = the KeyCommand (q0.d0_2) a
// key event maps to, or null: Ctrl+C / COPY = COPY, Ctrl+X / CUT = CUT, Ctrl+V / PASTE = PASTE,
// Ctrl+A = SELECT_ALL (the commands the callers test).
@file:JvmName("g0_2")

package q0

import android.view.KeyEvent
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

/** Stand-in for foundation's internal KeyMapping: b(event) = map(event). */
fun interface KeyCommandMapping {
    fun b(event: KeyEvent): d0_2?
}

@JvmField
val a: KeyCommandMapping = KeyCommandMapping { event ->
    when {
        event.keyCode == KeyEvent.KEYCODE_COPY -> d0_2.COPY
        event.keyCode == KeyEvent.KEYCODE_CUT -> d0_2.CUT
        event.keyCode == KeyEvent.KEYCODE_PASTE -> d0_2.PASTE
        !event.isCtrlPressed -> null
        event.keyCode == KeyEvent.KEYCODE_C || event.keyCode == KeyEvent.KEYCODE_INSERT -> d0_2.COPY
        event.keyCode == KeyEvent.KEYCODE_X -> d0_2.CUT
        event.keyCode == KeyEvent.KEYCODE_V -> d0_2.PASTE
        event.keyCode == KeyEvent.KEYCODE_A -> d0_2.SELECT_ALL
        else -> null
    }
}

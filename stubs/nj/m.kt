// Stand-in under an invented name: the ui-unit statics R8 merged into nj.m where Java can't call the
// real one: F(value, type) = TextUnit(value, type) (TextUnit-anM5pPY), type and result packed.
@file:JvmName("m")

package nj

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

@JvmName("F")
fun F(value: Float, type: TextUnitType): TextUnit = TextUnit(value, type)

/**
 * Stand-in under an invented name: ui's internal VelocityTracker.addPointerInputChange(event, offset)
 * (R8 merged it into nj.m as h): records the change's uptime and position (plus offset, packed) in
 * the tracker's x and y trackers.
 */
fun h(tracker: ga.e_2, event: Any?, offset: Long) {
    val change = event as? androidx.compose.ui.input.pointer.PointerInputChange ?: return
    val x = change.position.x + Float.fromBits((offset shr 32).toInt())
    val y = change.position.y + Float.fromBits(offset.toInt())
    tracker.b.add(change.uptimeMillis, x)
    tracker.c.add(change.uptimeMillis, y)
    tracker.a = change.uptimeMillis
}

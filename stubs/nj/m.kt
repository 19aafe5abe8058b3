// Stand-in under an invented name: nj.m is a bag of library statics R8 merged into one class. Each
// member hands on to the public API it stands for:
//   F(value, type)      ui-unit TextUnit(value, type) (TextUnit-anM5pPY; Java can't call it)
//   h(tracker, ev, off) ui's internal VelocityTracker.addPointerInputChange
//   w(context, id)      appcompat AppCompatResources.getDrawable
//   D(connection)       Room's getTotalChangedRows (changes() after an UPDATE)
package nj

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

object m {
    @JvmStatic
    @JvmName("F")
    fun F(value: Float, type: TextUnitType): TextUnit = TextUnit(value, type)

    /**
     * ui's internal VelocityTracker.addPointerInputChange(event, offset): records the change's uptime
     * and position (plus offset, packed) in the tracker's x and y trackers.
     */
    @JvmStatic
    fun h(tracker: ga.e_2, event: Any?, offset: Long) {
        val change = event as? androidx.compose.ui.input.pointer.PointerInputChange ?: return
        val x = change.position.x + Float.fromBits((offset shr 32).toInt())
        val y = change.position.y + Float.fromBits(offset.toInt())
        tracker.b.add(change.uptimeMillis, x)
        tracker.c.add(change.uptimeMillis, y)
        tracker.a = change.uptimeMillis
    }

    @JvmStatic
    fun w(context: Context, id: Int): Drawable? = AppCompatResources.getDrawable(context, id)

    @JvmStatic
    fun D(connection: SQLiteConnection): Int = getTotalChangedRows(connection)
}

/*
 * Turns a stream of table version arrays into sets of changed table names, comparing each array
 * with the previous one held in tracker and emitting the names downstream. The first array emits
 * every name only when isSingleTable is set, and tracker is replaced after each array.
 */
package database

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class TableUpdateFlow(
    val tracker: Ref.ObjectRef<IntArray?>,
    val isSingleTable: Boolean,
    val downstream: FlowCollector<Set<String>>,
    val tableNames: Array<String>,
    val tableVersions: IntArray,
) : FlowCollector<IntArray> {
    suspend fun collectChangedTables(newVersions: IntArray) {
        if (tracker.element == null) {
            // No earlier versions yet: all tables are reported only when the flag is set.
            if (isSingleTable) {
                val names = tableNames.toSet()
                downstream.emit(names)
            }
        } else {
            // Report the tables whose version slot differs from the last seen versions.
            val changed = ArrayList<String>()
            var position = 0
            val count = tableNames.size
            while (position < count) {
                val name = tableNames[position]
                val current = tracker.element ?: throw IllegalStateException("Required value was null.")
                // The slot is looked up through tableVersions: if tableVersions[0] is 3, the first
                // name compares slot 3 of both arrays.
                val index = tableVersions[position]
                if (current[index] != newVersions[index]) {
                    changed.add(name)
                }
                position++
            }
            if (changed.isNotEmpty()) {
                val names = changed.toSet()
                downstream.emit(names)
            }
        }
        // This is stored even when nothing was emitted, so the next array is compared against this
        // one.
        tracker.element = newVersions
    }

    override suspend fun emit(value: IntArray) {
        collectChangedTables(value)
    }
}

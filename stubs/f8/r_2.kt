// Stand-in under an invented name: Room 2.7.0's InvalidationTracker ObserverWrapper (internal), as
// a1.SuspendTask (kind 13) reads it: a = the wrapped observer, b(tables) = notifyByTableNames.
package f8

import androidx.room.InvalidationTracker

class r_2(@JvmField val a: InvalidationTracker.Observer) {
    /** The observer hears of those of its tables that are among [tables] (names match ignoring case). */
    fun b(tables: Set<String>) {
        val hit = RoomAccessJava.tables(a).filter { own -> tables.any { it.equals(own, ignoreCase = true) } }.toSet()
        if (hit.isNotEmpty()) a.onInvalidated(hit)
    }
}

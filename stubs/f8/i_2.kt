// Stand-in under an invented name: Room 2.7.0's InvalidationTracker as its own bodies read it (its
// fields are private), reached by a1.SuspendTask (kind 13) and app.notifications.FollowRequestResponse:
// d = the observer map (observer -> f8.r_2 wrapper) guarded by the lock e, b() = sync, c = the
// trigger-based implementation (f8.t0_2), f / g = the refresh-scheduled / refresh-completed callbacks.
package f8

import androidx.room.InvalidationTracker
import java.util.concurrent.locks.ReentrantLock

class i_2(@JvmField val tracker: InvalidationTracker) {
    @JvmField
    val e = ReentrantLock()

    @JvmField
    val d: MutableMap<InvalidationTracker.Observer, r_2> = LinkedHashMap()

    @JvmField
    val c = t0_2(tracker)

    @JvmField
    val f: () -> Unit = {}

    @JvmField
    val g: () -> Unit = {}

    /** InvalidationTracker.sync: brings the tracking triggers in line with the observed tables. */
    suspend fun b() = RoomAccess.sync(tracker)
}

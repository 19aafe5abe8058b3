// Stand-in under an invented name: Room 2.7.0's TriggerBasedInvalidationTracker (internal), reached by
// app.core.TaskContinuation (kind else: d = notifyInvalidation) and app.notifications.FollowRequestResponse
// (f = refreshInvalidationAsync(onRefreshScheduled, onRefreshCompleted)). The work goes to the real
// InvalidationTracker's public refreshVersionsSync.
package f8

import androidx.room.InvalidationTracker
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class t0_2(private val tracker: InvalidationTracker) {
    private val pendingRefresh = AtomicBoolean(false)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Checks the invalidated tables and notifies the observers of those that changed. */
    suspend fun d() {
        pendingRefresh.set(false)
        withContext(Dispatchers.IO) { tracker.refreshVersionsSync() }
    }

    /** Schedules one refresh at a time: onScheduled runs now, onCompleted once the refresh ends. */
    fun f(onScheduled: () -> Unit, onCompleted: () -> Unit) {
        if (pendingRefresh.compareAndSet(false, true)) {
            onScheduled()
            scope.launch {
                try {
                    d()
                } finally {
                    onCompleted()
                }
            }
        }
    }
}

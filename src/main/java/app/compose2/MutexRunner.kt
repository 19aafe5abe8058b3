/*
 * Runs requests one at a time behind a mutex: each run publishes a PendingRun holding its request
 * and continuation in Compose state, then suspends until that continuation is resumed.
 */
package app.compose2

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MutexRunner {
    val mutex = Mutex()
    val state = mutableStateOf<PendingRun?>(null)

    suspend fun runWithKey(key: String): Any? {
        return runSerialized(RunRequest(key, null, false, 1))
    }

    suspend fun runSerialized(request: RunRequest): Any? {
        mutex.withLock {
            try {
                return suspendCancellableCoroutine<Any?> { continuation ->
                    state.value = PendingRun(request, continuation)
                }
            } finally {
                // Runs on cancellation too, so no stale PendingRun stays visible once the run
                // ends.
                state.value = null
            }
        }
    }
}

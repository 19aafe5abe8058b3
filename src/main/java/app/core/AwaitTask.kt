package app.core

import coroutines.BlockingJob
import coroutines.FailedState
import coroutines.JobCore
import coroutines.PendingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * What ActionContinuation case 4 blocks on (kind 15, the only one the first commit builds): it waits,
 * looking again every millisecond, until [job] has finished, then returns its value or throws its failure.
 */
class AwaitTask(
    private val kind: Int,
    private val job: BlockingJob,
    @Suppress("unused") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        check(kind == 15) { "no AwaitTask kind $kind" }
        while (true) {
            when (val state = JobCore.STATE.get(job)) {
                is PendingState -> delay(1)
                is FailedState -> throw state.cause
                else -> return state
            }
        }
    }
}

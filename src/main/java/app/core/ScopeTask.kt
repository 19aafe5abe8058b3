package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlin.coroutines.Continuation

/**
 * The job ActionContinuation case 0 launches for a jobs.SingleJobRunner (kind 2, the only one the
 * first commit builds): it cancels the runner's previous job and waits until that job has ended, so
 * two of the runner's jobs never run side by side.
 */
class ScopeTask(
    private val kind: Int,
    private val previousJob: Job?,
    @Suppress("unused") runner: Any?,
    @Suppress("unused") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 2) { "no ScopeTask kind $kind" }
        previousJob?.cancelAndJoin()
    }
}

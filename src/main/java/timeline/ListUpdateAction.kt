package timeline

import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation

/**
 * The block MultiStateCoroutine case 5 hands each of a [ListFragment]'s updates to (through collectLatest, so a
 * newer list cancels the handling of an older one). Kind 1: waits until [job], the work the list follows, has
 * ended, then shows the list. [manager] is the snackbar manager the caller passes; kind 1 reads none of it.
 */
class ListUpdateAction(
    private val manager: ll.g_2,
    private val job: Job,
    private val fragment: ListFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(update: Any?) {
        check(kind == 1) { "ListUpdateAction: kind $kind is not served" }
        job.join()
        @Suppress("UNCHECKED_CAST")
        fragment.show(update as List<String>)
    }
}

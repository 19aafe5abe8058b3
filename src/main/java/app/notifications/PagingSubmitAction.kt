package app.notifications

import androidx.paging.PagingData
import app.viewdata.NotificationViewData
import kotlin.coroutines.Continuation

/**
 * The block a paged notifications list collects its pages with (TaskContinuation kind 21:
 * PagingSubmitAction(adapter, null, 1)): kind 1 hands each page to the list's [adapter].
 */
class PagingSubmitAction(
    private val adapter: NotificationsPagingAdapter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        check(kind == 1) { "PagingSubmitAction kind $kind" }
        adapter.submitData(value as PagingData<NotificationViewData>)
    }
}

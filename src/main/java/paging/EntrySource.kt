package paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.fenbevex.calreno.db.NotificationDao
import com.fenbevex.calreno.entity.Notification
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import network.MastodonApi

/**
 * The notifications tab's pages (NotificationsViewModel): GET api/v1/notifications without the kinds
 * [excludeTypes], newest first; each page is kept in the database ([dao]) as it comes. Only older pages are
 * asked for (a refresh starts again from the newest); an older page is the first commit's a1.SuspendTask
 * kind 25 (the page below the key, one less than the load size).
 */
class EntrySource(
    private val api: MastodonApi,
    private val excludeTypes: Set<String>,
    private val dao: NotificationDao,
    private val accountId: Long,
) : PagingSource<String, Notification>() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun load(params: LoadParams<String>): LoadResult<String, Notification> = when (params) {
        is LoadParams.Prepend -> LoadResult.Page(emptyList(), null, null)
        is LoadParams.Refresh -> page(null, null, params.loadSize)
        is LoadParams.Append -> coroutineScope {
            (a1.SuspendTask(this@EntrySource, params.key, params, null, 25) as suspend CoroutineScope.() -> Any?)(this)
        } as LoadResult<String, Notification>
    }

    /** The page of at most [limit] notifications above [sinceId] / below [maxId]; [completion]: a hand-written coroutine's. */
    @Suppress("UNCHECKED_CAST")
    fun loadPage(sinceId: String?, maxId: String?, limit: Int, completion: Any?): Any? =
        (suspend { page(sinceId, maxId, limit) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    private suspend fun page(sinceId: String?, maxId: String?, limit: Int): LoadResult<String, Notification> {
        val result = api.notifications(maxId = maxId, sinceId = sinceId, limit = limit, excludeTypes = excludeTypes.ifEmpty { null })
        val error = result.a()
        if (error != null) {
            return LoadResult.Error(error)
        }
        @Suppress("UNCHECKED_CAST")
        val page = result.i as List<Notification>
        dao.store(accountId, page)
        return LoadResult.Page(page, null, if (page.isEmpty()) null else page.last().id)
    }

    override fun getRefreshKey(state: PagingState<String, Notification>): String? = null
}

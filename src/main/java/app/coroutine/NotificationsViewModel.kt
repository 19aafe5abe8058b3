package app.coroutine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.fenbevex.calreno.components.systemnotifications.NotificationChannelData
import com.fenbevex.calreno.entity.Notification
import kotlinx.coroutines.flow.Flow
import network.MastodonApi

/**
 * The notifications tab's pages: GET api/v1/notifications, newest first, an older page at the end
 * of the list (max_id of the last one). The kinds the account filters out ([excluded], read on each
 * new load) go to the server as exclude_types[].
 */
class NotificationsViewModel(
    private val api: MastodonApi,
    private val excluded: () -> Set<NotificationChannelData>,
) : ViewModel() {
    val pages: Flow<PagingData<Notification>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) { NotificationPagingSource(api, excluded().map(::typeOf).toSet()) }
            .flow.cachedIn(viewModelScope)

    private class NotificationPagingSource(private val api: MastodonApi, private val excludeTypes: Set<String>) :
        PagingSource<String, Notification>() {
        override suspend fun load(params: LoadParams<String>): LoadResult<String, Notification> {
            // Only older pages are asked for: a refresh starts again from the newest.
            val maxId = if (params is LoadParams.Prepend) return LoadResult.Page(emptyList(), null, null) else params.key
            val result = api.notifications(maxId = maxId, limit = params.loadSize, excludeTypes = excludeTypes.ifEmpty { null })
            val error = result.a()
            if (error != null) {
                return LoadResult.Error(error)
            }
            @Suppress("UNCHECKED_CAST")
            val page = result.i as List<Notification>
            return LoadResult.Page(page, null, if (page.isEmpty()) null else page.last().id)
        }

        override fun getRefreshKey(state: PagingState<String, Notification>): String? = null
    }

    companion object {
        const val PAGE_SIZE = 20

        /** The server's name of a kind of notification. */
        fun typeOf(kind: NotificationChannelData): String = when (kind) {
            NotificationChannelData.FAVOURITE -> "favourite"
            NotificationChannelData.FOLLOW -> "follow"
            NotificationChannelData.REBLOG -> "reblog"
        }
    }
}

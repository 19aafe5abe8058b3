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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.notifications.FollowRequestResponse
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.db.NotificationDao
import network.MastodonApi

/**
 * The notifications tab's pages: GET api/v1/notifications, newest first, an older page at the end
 * of the list (max_id of the last one), each page kept in the database as it comes. The kinds the
 * account filters out ([excluded], read on each new load) go to the server as exclude_types[].
 */
class NotificationsViewModel(
    @JvmField val api: MastodonApi,
    /** The app's database: the loaded notifications are kept in its NotificationEntity table. */
    @JvmField val db: AppDatabase,
    /** The active account (AccountEntity.id) whose notifications these are. */
    @JvmField val accountId: Long,
    private val excluded: () -> Set<NotificationChannelData>,
) : ViewModel() {
    val pages: Flow<PagingData<Notification>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) {
            NotificationPagingSource(api, excluded().map(::typeOf).toSet(), db.notificationDao(), accountId)
        }.flow.cachedIn(viewModelScope)

    /** Counts the reloads asked for (an accepted follow request); the tab loads anew on each. */
    @JvmField
    val state = MutableStateFlow(0L)

    /**
     * Accepts ([accept]) or rejects the follow request of the account [accountId] that the notification
     * [notificationId] announced, through the first commit's FollowRequestResponse (kind 2).
     */
    fun respondToFollowRequest(accept: Boolean, accountId: String, notificationId: String) {
        viewModelScope.launch { FollowRequestResponse(accept, this@NotificationsViewModel, accountId, notificationId).invoke(null) }
    }

    private class NotificationPagingSource(
        private val api: MastodonApi,
        private val excludeTypes: Set<String>,
        private val dao: NotificationDao,
        private val accountId: Long,
    ) : PagingSource<String, Notification>() {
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
            dao.store(accountId, page)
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

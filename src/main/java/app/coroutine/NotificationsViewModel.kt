package app.coroutine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.fenbevex.calreno.components.systemnotifications.NotificationChannelData
import com.fenbevex.calreno.entity.Notification
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import app.notification.fetch.translateStatus
import kotlinx.coroutines.launch
import app.notifications.FollowRequestResponse
import com.fenbevex.calreno.db.AppDatabase
import network.MastodonApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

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
    /** The app's accounts: the kinds filtered out are kept on the account (a1.SuspendTask kind 4). */
    @JvmField val accountManager: accounts.AccountManager,
    private val excluded: () -> Set<NotificationChannelData>,
) : ViewModel() {
    val pages: Flow<PagingData<Notification>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) {
            paging.EntrySource(api, excluded().map(::typeOf).toSet(), db.notificationDao(), accountId)
        }.flow.cachedIn(viewModelScope)

    /** Counts the reloads asked for (an accepted follow request); the tab loads anew on each. */
    @JvmField
    val state = MutableStateFlow(0L)

    // The notifications cache's members as a1.SuspendTask (kinds 3 and 4) names them (viewmodels.EntryListViewModel).

    /** The app's database ([db]). */
    val database: AppDatabase get() = db

    /** The kinds of notification the active account filters out. */
    @JvmField
    val filterState = uj.y0_2(accountManager.activeAccountFlow.map { it?.notificationsFilter.orEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, accountManager.activeAccount?.notificationsFilter.orEmpty()))

    /** The active account. */
    @JvmField
    val activeAccount = uj.y0_2(accountManager.activeAccountFlow)

    /** From which side a gap of the cache is filled (kind 3): its older end first, or its newer end. */
    @JvmField
    var loadMode = LoadMode.OLDER_SIDE

    /** [state] as kind 4 bumps it (a reload of the tab). */
    @Suppress("UNCHECKED_CAST")
    val reloadCount: MutableStateFlow<Any?> get() = state as MutableStateFlow<Any?>

    enum class LoadMode { OLDER_SIDE, NEWER_SIDE }

    /** The tab's events: an action that failed (a follow request's answer), shown by the tab (TaskContinuation kind 14). */
    val events = MutableSharedFlow<Throwable>(extraBufferCapacity = 1)

    /**
     * Has the server translate the status of [item] (TaskContinuation kind 13); the answer is returned, a
     * failure through its a() (the tab reports it). The tab's rows show notifications, not translations.
     */
    suspend fun translate(item: app.viewdata.StatusItem): t9.c_2<com.fenbevex.calreno.entity.Translation> =
        api.translateStatus(item)

    /**
     * Accepts ([accept]) or rejects the follow request of the account [accountId] that the notification
     * [notificationId] announced, through the first commit's FollowRequestResponse (kind 2).
     */
    fun respondToFollowRequest(accept: Boolean, accountId: String, notificationId: String) {
        viewModelScope.launch { FollowRequestResponse(accept, this@NotificationsViewModel, accountId, notificationId).invoke(null) }
    }

    companion object {
        const val PAGE_SIZE = 20

        /** A gap's load failed: its placeholder [placeholderId] can be loaded again; [completion]: a hand-written coroutine's. */
        @Suppress("UNCHECKED_CAST")
        fun onLoadFailed(viewModel: NotificationsViewModel, placeholderId: String?, completion: Any?): Any? =
            (suspend { viewModel.db.notificationDao().setLoading(viewModel.accountId, checkNotNull(placeholderId), false) })
                .startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

        /** The server's name of a kind of notification. */
        fun typeOf(kind: NotificationChannelData): String = when (kind) {
            NotificationChannelData.FAVOURITE -> "favourite"
            NotificationChannelData.FOLLOW -> "follow"
            NotificationChannelData.REBLOG -> "reblog"
        }
    }
}

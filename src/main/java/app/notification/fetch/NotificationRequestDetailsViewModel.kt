package app.notification.fetch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.cachedIn
import app.requests.RequestRepository
import app.viewdata.NotificationViewData
import app.viewdata.StatusItem
import com.fenbevex.calreno.entity.Status
import com.fenbevex.calreno.entity.Translation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import model.Visibility
import network.MastodonApi
import sync.SettingsRepository

/**
 * One notification request opened: the notifications its sender ([accountId]) sent the user, held
 * back ones too, page by page (NotificationLoader fetches them into [items], the list shows
 * [items]), kept up to date with changed statuses (the event hub's events), and the accept and
 * dismiss of the request [requestId] (NotificationFetchCoroutine): a failure comes on [eventFlow],
 * a success on [resultFlow].
 */
class NotificationRequestDetailsViewModel(
    val api: MastodonApi,
    settings: SettingsRepository,
    val requestId: String,
    val accountId: String,
) : ViewModel() {
    /** The requests' repository it was built with (SuspendLambdaDispatcher case 10, the screen's view model factory). */
    var repository: RequestRepository? = null
        private set

    /** As SuspendLambdaDispatcher case 10 builds it: the extras as the screen's intent holds them (a missing one is refused). */
    constructor(api: MastodonApi, settings: SettingsRepository, repository: RequestRepository, requestId: String?, accountId: String?) :
        this(api, settings, checkNotNull(requestId) { "no notificationRequestId" }, checkNotNull(accountId) { "no accountId" }) {
        this.repository = repository
    }

    val accountManager = settings.notifications
    val eventSource = settings.events

    /** The notifications fetched so far, newest first, and the max_id of the next page (null at the end). */
    val items = ArrayList<NotificationViewData>()
    var nextKey: String? = null

    /** The source the list reads [items] through; invalidated after each change of [items]. */
    var pagingSource: PagingSource<String, NotificationViewData>? = null

    val errorEvents = MutableSharedFlow<Throwable>(extraBufferCapacity = 1)
    val successEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val eventFlow: SharedFlow<Throwable> = errorEvents
    val resultFlow: SharedFlow<Unit> = successEvents

    @OptIn(ExperimentalPagingApi::class)
    @Suppress("UNCHECKED_CAST")
    val notifications: Flow<PagingData<NotificationViewData>> = Pager(
        PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false),
        // The loader's page type is its rows' (NotificationViewData): it reads nothing from the state it is given.
        remoteMediator = NotificationLoader(this) as RemoteMediator<String, NotificationViewData>,
    ) { ItemsSource(items.toList()).also { pagingSource = it } }.flow.cachedIn(viewModelScope)

    init {
        viewModelScope.launch { NotificationFetchCoroutine(this@NotificationRequestDetailsViewModel, 0)(this) }
    }

    fun acceptNotificationRequest() {
        viewModelScope.launch { NotificationFetchCoroutine(this@NotificationRequestDetailsViewModel, 1)(this) }
    }

    fun dismissNotificationRequest() {
        viewModelScope.launch { NotificationFetchCoroutine(this@NotificationRequestDetailsViewModel, 2)(this) }
    }

    /**
     * Has the server translate the status of [item] (into its default language); on success the rows
     * showing that status show it with the translation. The server's answer is returned: a failure
     * through its a() (the caller reports it), the rows then unchanged.
     */
    suspend fun translate(item: StatusItem): t9.c_2<Translation> {
        val result = api.translateStatus(item)
        if (result.b()) {
            val translated = StatusItem.copy(item, null, false, false, false, result.i as Translation, false, null, ALL_BUT_TRANSLATION)
            var changed = false
            for (index in items.indices) {
                if (items[index].statusViewData?.id == item.id) {
                    items[index] = items[index].copy(statusViewData = translated)
                    changed = true
                }
            }
            if (changed) pagingSource?.invalidate()
        }
        return result
    }

    /**
     * Boosts the status [statusId] to the audience [visibility] ([reblog] true) or takes the boost back
     * (ActionCallback kind 1, the boost button of a row). The rows showing that status show the server's
     * answer; a failure comes on [eventFlow].
     */
    fun changeVisibility(statusId: String, reblog: Boolean, visibility: Visibility) = act {
        if (reblog) api.reblogStatus(statusId, visibility.name.lowercase()) else api.unreblogStatus(statusId)
    }

    /**
     * Favourites the status [statusId] ([favourite] true) or takes the favourite back (DispatchedAction
     * case 1, a row's confirmation). The rows showing that status show the server's answer; a failure
     * comes on [eventFlow].
     */
    fun favourite(favourite: Boolean, statusId: String) = act {
        if (favourite) api.favouriteStatus(statusId) else api.unfavouriteStatus(statusId)
    }

    /** Sends [call]; the rows showing the status it answers with take it, a failure goes to [eventFlow]. */
    private fun act(call: suspend () -> t9.c_2<Status>) {
        viewModelScope.launch {
            val result = call()
            val error = result.a()
            if (error != null) {
                errorEvents.emit(error)
                return@launch
            }
            // A boost comes back wrapped in the new boost: the rows take the boosted status.
            val answer = result.i as Status
            val boosted = answer.reblog ?: answer
            var changed = false
            for (index in items.indices) {
                val row = items[index].statusViewData ?: continue
                val shown = row.status
                if ((shown.reblog ?: shown).id != boosted.id) continue
                val status = if (shown.reblog != null) shown.copy(reblog = boosted) else boosted
                items[index] = items[index].copy(statusViewData = StatusItem.copy(row, status, false, false, false, null, false, null, ALL_BUT_STATUS))
                changed = true
            }
            if (changed) pagingSource?.invalidate()
        }
    }

    /** All the rows fetched so far, as one page: the loader fetches the next when the list reaches its end. */
    private class ItemsSource(private val rows: List<NotificationViewData>) : PagingSource<String, NotificationViewData>() {
        override suspend fun load(params: LoadParams<String>): LoadResult<String, NotificationViewData> =
            LoadResult.Page(rows, null, null)

        override fun getRefreshKey(state: PagingState<String, NotificationViewData>): String? = null
    }

    private companion object {
        const val PAGE_SIZE = 30

        /** StatusItem.copy mask: every field kept but the translation (bit 6). */
        const val ALL_BUT_TRANSLATION = 0x3ff and 64.inv()

        /** StatusItem.copy mask: every field kept but the status (bit 0). */
        const val ALL_BUT_STATUS = 0x3ff and 1.inv()
    }
}

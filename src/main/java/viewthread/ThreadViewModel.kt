package viewthread

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.viewdata.StatusExtra
import app.viewdata.StatusItem
import app.calreno.coroutines.StateMachineCoroutine
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Status
import db.AccountEntity
import events.EventHub
import filters.FilterAction
import filters.FilterContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import messages.ErrorMessage
import network.MastodonApi

/**
 * The thread of status [statusId] as [account] sees it: the statuses it replies to, itself (the
 * detailed one) and its replies, in [uiState]. The load is StateMachineCoroutine case 4: the
 * cached copy first when the timeline has one, then the status and its context from the server.
 */
class ThreadViewModel(
    @JvmField val api: MastodonApi,
    @JvmField val database: AppDatabase,
    @JvmField val account: AccountEntity,
    @JvmField val eventHub: EventHub,
    @JvmField val statusId: String,
) : ViewModel() {
    @JvmField
    val uiState = MutableStateFlow<ThreadUiState>(ThreadLoadingState)

    /** Errors for the screen to show with their retry (a failed context load). */
    @JvmField
    val errors = MutableSharedFlow<ErrorMessage>(extraBufferCapacity = 1)

    /** Whether sensitive media show without a tap (the account's setting). */
    @JvmField
    val alwaysShowSensitiveMedia: Boolean = account.alwaysShowSensitiveMedia

    /** Whether text behind content warnings shows without a tap (the account's setting). */
    @JvmField
    val alwaysOpenSpoiler: Boolean = account.alwaysOpenSpoiler

    private var loadJob: Job? = null

    init {
        load()
    }

    private fun load() {
        loadJob?.cancel()
        loadJob = rj.v_2.w(viewModelScope, null, 0, StateMachineCoroutine(4, this, null), 3)
    }

    /** Loads the thread again; a thread already shown stays while it reloads, marked refreshing. */
    fun retry() {
        val state = uiState.value
        if (state is ThreadSuccessState) {
            uiState.value = state.copy(refreshing = true)
        } else {
            uiState.value = ThreadLoadingState
        }
        load()
    }

    /**
     * [status] as the thread shows it: text behind a content warning open when the account always
     * opens them, sensitive media shown when the account always shows them (or the status is not
     * sensitive), long text collapsed except in the detailed status, the filter of the user's that
     * the server found matching it in threads, and its quote (collapsed).
     */
    fun toViewData(status: Status, isDetailed: Boolean): StatusItem {
        val filter = status.filtered.orEmpty().map { it.filter }.firstOrNull { FilterContext.THREAD in it.context }
        return StatusItem(
            status, alwaysOpenSpoiler, alwaysShowSensitiveMedia || !status.sensitive, !isDetailed, filter, filter != null,
            null, isDetailed, status.id, status.quote?.let { StatusExtra(it.quotedStatus, false) },
        )
    }

    companion object {
        /** Where [status] stands in a thread made of it alone: 0 when it is the detailed one, else -1. */
        @JvmStatic
        fun detailedIndexOf(status: StatusItem): Int = if (status.detailed) 0 else -1

        /** Where the detailed status stands in [statuses], or -1. */
        @JvmStatic
        fun detailedIndexIn(statuses: List<StatusItem>): Int = statuses.indexOfFirst { it.detailed }

        /**
         * [statuses] less those a filter of the user hides; warned ones stay, shown with their
         * warning, and the user's own statuses are never hidden.
         */
        @JvmStatic
        fun filterStatuses(viewModel: ThreadViewModel, statuses: List<StatusItem>): List<StatusItem> =
            statuses.filter { it.status.account.id == viewModel.account.accountId || it.filter?.action != FilterAction.HIDE }
    }
}

package viewthread

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
import model.QuoteState
import network.MastodonApi
import viewdata.QuoteViewData
import viewdata.StatusViewData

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
     * sensitive), long text collapsed except in the detailed status, the filter that matches it in
     * threads, and its quote shown once the quoted author accepted it.
     */
    fun toViewData(status: Status, isDetailed: Boolean): StatusViewData {
        val quote = status.quote
        val quoted = quote?.quotedStatus
        val quoteData = quote?.let {
            val quotedData = quoted?.let { q ->
                StatusViewData(
                    q, alwaysOpenSpoiler, alwaysShowSensitiveMedia || !q.sensitive, true, false,
                    null, null, q.filterFor(FilterContext.THREAD), false, null,
                )
            }
            QuoteViewData(it.state, quotedData, false)
        }
        return StatusViewData(
            status, alwaysOpenSpoiler, alwaysShowSensitiveMedia || !status.sensitive, !isDetailed, isDetailed,
            null, null, status.filterFor(FilterContext.THREAD), quote?.state == QuoteState.ACCEPTED, quoteData,
        )
    }

    companion object {
        /** Where [status] stands in a thread made of it alone: 0 when it is the detailed one, else -1. */
        @JvmStatic
        fun detailedIndexOf(status: StatusViewData): Int = if (status.isDetailed) 0 else -1

        /** Where the detailed status stands in [statuses], or -1. */
        @JvmStatic
        fun detailedIndexIn(statuses: List<StatusViewData>): Int = statuses.indexOfFirst { it.isDetailed }

        /**
         * [statuses] less those a filter of the user hides; warned ones stay, shown with their
         * warning, and the user's own statuses are never hidden.
         */
        @JvmStatic
        fun filterStatuses(viewModel: ThreadViewModel, statuses: List<StatusViewData>): List<StatusViewData> =
            statuses.filter { it.status.account.id == viewModel.account.accountId || it.filter?.action != FilterAction.HIDE }
    }
}

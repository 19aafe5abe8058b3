package com.fenbevex.calreno.components.followrequests

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenbevex.calreno.entity.Account
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import network.MastodonApi

/** What the follow-requests screen shows: the accounts asking so far, whether a load runs, the last error. */
data class FollowRequestsState(
    val accounts: List<Account> = emptyList(),
    val loading: Boolean = false,
    val endReached: Boolean = false,
    val error: Throwable? = null,
)

/**
 * The accounts asking to follow the active (locked) account, page by page (GET api/v1/follow_requests),
 * and the answers to them (POST api/v1/follow_requests/:id/authorize or /reject).
 */
class FollowRequestsViewModel(private val api: MastodonApi) : ViewModel() {
    @JvmField
    val state = MutableStateFlow(FollowRequestsState())

    init {
        loadMore()
    }

    /** Loads the page below the last account shown, unless one is loading or the list ended. */
    fun loadMore() {
        val current = state.value
        if (current.loading || current.endReached) return
        state.value = current.copy(loading = true, error = null)
        viewModelScope.launch {
            api.followRequests(current.accounts.lastOrNull()?.id, PAGE_SIZE).fold(
                { page -> state.value = state.value.copy(accounts = state.value.accounts + page, loading = false, endReached = page.size < PAGE_SIZE) },
                { error -> state.value = state.value.copy(loading = false, error = error) },
            )
        }
    }

    /** Accepts ([accept]) or rejects [account]'s request; it leaves the list once the server has taken the answer. */
    fun answer(account: Account, accept: Boolean) {
        viewModelScope.launch {
            val result = if (accept) api.authorizeFollowRequest(account.id) else api.rejectFollowRequest(account.id)
            result.fold(
                { state.value = state.value.copy(accounts = state.value.accounts.filter { it.id != account.id }) },
                { error -> state.value = state.value.copy(error = error) },
            )
        }
    }

    companion object {
        const val PAGE_SIZE = 40
    }
}

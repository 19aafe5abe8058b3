package com.fenbevex.calreno.components.notifications.requests

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import androidx.paging.filter
import com.fenbevex.calreno.entity.NotificationPolicy
import com.fenbevex.calreno.entity.NotificationRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.MastodonApi

/**
 * The notification requests the server holds for the user, as pages for the screen's list (each
 * load, the first and every reload, also asks again for the policy's summary: how many requests and
 * notifications are pending). A request that was accepted or dismissed (its details screen gives
 * back its id) leaves the list, and the summary is asked for again.
 */
class NotificationRequestsViewModel(
    private val api: MastodonApi,
    /** The app's database and the active account: an answered request's notifications reach the account's cache (TaskContinuation kind 17). */
    val store: app.requests.NotificationsStore,
) : ViewModel() {
    /** The requests loaded, by id: an answered one's held-back count is what kind 17 reads. */
    private val loaded = java.util.concurrent.ConcurrentHashMap<String, NotificationRequest>()

    private val removed = MutableStateFlow<Set<String>>(emptySet())

    val requests: Flow<PagingData<NotificationRequest>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) { loadSummary(); RequestsSource(api, loaded) }
            .flow.cachedIn(viewModelScope)
            .combine(removed) { page, gone -> page.filter { it.id !in gone } }

    private val mutableSummary = MutableStateFlow<NotificationPolicy.Summary?>(null)
    val summary: StateFlow<NotificationPolicy.Summary?> = mutableSummary

    /** Drops the request with this id from the list; an id not in it changes nothing. */
    fun removeRequest(id: String) {
        removed.update { it + id }
        loadSummary()
        val request = loaded.remove(id) ?: return
        viewModelScope.launch { app.core.TaskContinuation(17, this@NotificationRequestsViewModel, request, null).invoke(null) }
    }

    /** The policy's pending counts; a failed call leaves the summary as it was (shown only when known). */
    private fun loadSummary() {
        viewModelScope.launch {
            api.notificationPolicy().value?.let { mutableSummary.value = it.summary }
        }
    }

    /** The requests as the server lists them, in one page; a failed call is the load's error. */
    private class RequestsSource(private val api: MastodonApi, private val loaded: MutableMap<String, NotificationRequest>) : PagingSource<String, NotificationRequest>() {
        override suspend fun load(params: LoadParams<String>): LoadResult<String, NotificationRequest> {
            val result = api.getNotificationRequests()
            if (!result.b()) return LoadResult.Error(checkNotNull(result.a()))
            @Suppress("UNCHECKED_CAST")
            val requests = result.i as List<NotificationRequest>
            requests.forEach { loaded[it.id] = it }
            return LoadResult.Page(requests, null, null)
        }

        override fun getRefreshKey(state: PagingState<String, NotificationRequest>): String? = null
    }

    private companion object {
        const val PAGE_SIZE = 40
    }
}

package com.fenbevex.calreno.components.notifications.requests

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenbevex.calreno.entity.NotificationPolicy
import com.fenbevex.calreno.entity.NotificationRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.MastodonApi

/**
 * The notification requests the server holds for the user, loaded when the screen opens, with the
 * policy's summary (how many requests and notifications are pending). A request that was accepted
 * or dismissed (its details screen gives back its id) leaves the list, and the summary is asked
 * for again.
 */
class NotificationRequestsViewModel(private val api: MastodonApi) : ViewModel() {
    private val mutableRequests = MutableStateFlow<List<NotificationRequest>>(emptyList())
    val requests: StateFlow<List<NotificationRequest>> = mutableRequests

    private val mutableError = MutableStateFlow<Throwable?>(null)
    val error: StateFlow<Throwable?> = mutableError

    private val mutableSummary = MutableStateFlow<NotificationPolicy.Summary?>(null)
    val summary: StateFlow<NotificationPolicy.Summary?> = mutableSummary

    init {
        reload()
    }

    /** Asks the server again for the requests and the summary (a retry after a failed load clears its error). */
    fun reload() {
        mutableError.value = null
        loadSummary()
        viewModelScope.launch {
            val result = api.getNotificationRequests()
            @Suppress("UNCHECKED_CAST")
            if (result.b()) mutableRequests.value = result.i as List<NotificationRequest> else mutableError.value = result.a()
        }
    }

    /** Drops the request with this id from the list; an id not in it changes nothing. */
    fun removeRequest(id: String) {
        mutableRequests.update { requests -> requests.filterNot { it.id == id } }
        loadSummary()
    }

    /** The policy's pending counts; a failed call leaves the summary as it was (shown only when known). */
    private fun loadSummary() {
        viewModelScope.launch {
            api.notificationPolicy().value?.let { mutableSummary.value = it.summary }
        }
    }
}

package com.fenbevex.calreno.components.scheduled

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenbevex.calreno.entity.ScheduledStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import network.MastodonApi

/** What the scheduled posts screen shows: the posts loaded so far, whether a load runs, the last error. */
data class ScheduledStatusState(
    val posts: List<ScheduledStatus> = emptyList(),
    val loading: Boolean = false,
    val endReached: Boolean = false,
    val error: Throwable? = null,
)

/**
 * The active account's scheduled posts, page by page (GET api/v1/scheduled_statuses), and their
 * deletion (DELETE api/v1/scheduled_statuses/:id).
 */
class ScheduledStatusViewModel(@JvmField val api: MastodonApi) : ViewModel() {
    @JvmField
    val state = MutableStateFlow(ScheduledStatusState())

    init {
        reload()
    }

    /** Loads the first page again, dropping what was shown. */
    fun reload() {
        state.value = ScheduledStatusState()
        loadMore()
    }

    /** Loads the page below the last post shown, unless one is loading or the list ended. */
    fun loadMore() {
        val current = state.value
        if (current.loading || current.endReached) return
        state.value = current.copy(loading = true, error = null)
        viewModelScope.launch {
            api.scheduledStatuses(PAGE_SIZE, current.posts.lastOrNull()?.id).fold(
                { page -> state.value = state.value.copy(posts = state.value.posts + page, loading = false, endReached = page.size < PAGE_SIZE) },
                { error -> state.value = state.value.copy(loading = false, error = error) },
            )
        }
    }

    /** Deletes [post] on the server; it leaves the list once the server has deleted it. */
    fun delete(post: ScheduledStatus) {
        viewModelScope.launch {
            api.deleteScheduledStatus(post.id).fold(
                { state.value = state.value.copy(posts = state.value.posts.filter { it.id != post.id }) },
                { error -> state.value = state.value.copy(error = error) },
            )
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}

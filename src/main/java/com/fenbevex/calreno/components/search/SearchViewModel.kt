package com.fenbevex.calreno.components.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import network.MastodonApi

/** The search screen's tabs, in page order (titled by app.ui.ListenerAdapter's tab case): the API's `type`. */
enum class SearchType(val apiType: String) {
    STATUS("statuses"),
    ACCOUNT("accounts"),
    HASHTAG("hashtags"),
}

/** What one tab shows: the results so far (statuses, accounts or hashtags), whether a page loads, the last error. */
data class SearchPage(
    val items: List<Any> = emptyList(),
    val loading: Boolean = false,
    val endReached: Boolean = false,
    val error: Throwable? = null,
)

/** The query searched last and each tab's results for it, page by page (GET api/v2/search with the tab's type). */
class SearchViewModel(private val api: MastodonApi) : ViewModel() {
    var lastQuery: String? = null
        private set

    @JvmField
    val pages: Map<SearchType, MutableStateFlow<SearchPage>> = SearchType.entries.associateWith { MutableStateFlow(SearchPage()) }

    private val loads = HashMap<SearchType, Job>()

    /** Searches [text] (trimmed; a blank one is not sent) in every tab, from the first page. */
    fun search(text: String) {
        val query = text.trim()
        if (query.isEmpty()) return
        lastQuery = query
        for (type in SearchType.entries) {
            loads.remove(type)?.cancel()
            pages.getValue(type).value = SearchPage()
            loadMore(type)
        }
    }

    /** Loads [type]'s next page, unless nothing was searched, one loads or the results ended. */
    fun loadMore(type: SearchType) {
        val query = lastQuery ?: return
        val state = pages.getValue(type)
        val current = state.value
        if (current.loading || current.endReached) return
        state.value = current.copy(loading = true, error = null)
        loads[type] = viewModelScope.launch {
            // Only the first page asks the server to resolve the query (a user@domain or a post's url).
            api.search(query, type.apiType, PAGE_SIZE, current.items.size, current.items.isEmpty()).fold(
                { result ->
                    val found = when (type) {
                        SearchType.STATUS -> result.statuses
                        SearchType.ACCOUNT -> result.accounts
                        SearchType.HASHTAG -> result.hashtags
                    }
                    state.value = state.value.copy(items = state.value.items + found, loading = false, endReached = found.size < PAGE_SIZE)
                },
                { error -> state.value = state.value.copy(loading = false, error = error) },
            )
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}

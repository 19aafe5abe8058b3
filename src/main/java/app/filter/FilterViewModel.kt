package app.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.NetworkModule
import com.fenbevex.calreno.entity.Filter
import com.fenbevex.calreno.entity.FilterKeyword
import com.fenbevex.calreno.entity.FilterV1
import events.EventHub
import expiry.FilterExpiry
import filters.FilterAction
import filters.FilterContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import network.MastodonApi
import retrofit2.HttpException

/** Where the edit screen stands: the form shown, a save or delete running, one failed, or done (the screen closes). */
sealed interface EditFilterState
object EditingState : EditFilterState
object LoadingState : EditFilterState
object SaveFailedState : EditFilterState
object FilterState : EditFilterState

/**
 * The filter being made ([originalFilter] null) or edited on EditFilterActivity: its title, keywords, action,
 * duration (seconds from the save; 0: never expires; null: the expiry kept) and contexts, each a state the
 * screen shows (FilterEditObserver). A save goes to the filters API v2; a server without it (404) gets the
 * v1 API, where each keyword is a filter of its own. The save is the first commit's FilterSaveJob case 0
 * (saveNew / saveExisting below); a saved filter's old and new contexts go out on [eventHub].
 */
class FilterViewModel(private val api: MastodonApi, val originalFilter: Filter?, val eventHub: EventHub) : ViewModel() {
    val title = MutableStateFlow(originalFilter?.title ?: "")
    val keywords = MutableStateFlow(originalFilter?.keywords ?: emptyList())
    val action = MutableStateFlow(originalFilter?.action ?: FilterAction.WARN)
    val duration = MutableStateFlow<Int?>(if (originalFilter == null) 0 else null)
    val contexts = MutableStateFlow(originalFilter?.context ?: emptyList())
    val state = MutableStateFlow<EditFilterState>(EditingState)

    /** Why the last save or delete failed (the server's error text). */
    val error = MutableStateFlow<String?>(null)

    fun addKeyword(keyword: FilterKeyword) {
        keywords.value = keywords.value + keyword
    }

    fun removeKeyword(keyword: FilterKeyword) {
        keywords.value = keywords.value - keyword
    }

    fun setContext(context: FilterContext, on: Boolean) {
        contexts.value = if (on) (contexts.value + context).distinct() else contexts.value - context
    }

    /** Saves the form (creates or updates); the state says how it went. */
    fun save() {
        state.value = LoadingState
        viewModelScope.launch {
            FilterSaveJob(this@FilterViewModel, title.value, contexts.value, action.value, duration.value ?: KEEP_EXPIRY)()
        }
    }

    /** Deletes [filter] (FilterEditObserver asks first); the state says how it went. */
    suspend fun delete(filter: Filter) {
        finish {
            val v2 = api.deleteFilter(filter.id)
            if (isV2Missing(v2.a())) {
                // A filter made from v1 filters is one per keyword (FiltersViewModel.toFilter).
                filter.keywords.forEach { api.deleteFilterV1(it.id).get() }
            } else {
                v2.get()
            }
        }
    }

    private suspend fun finish(work: suspend () -> Unit) {
        if (attempt(work)) state.value = FilterState else state.value = SaveFailedState
    }

    /** Runs [work]; a failure keeps the server's reason in [error]. True when it went through. */
    private suspend fun attempt(work: suspend () -> Unit): Boolean = try {
        work()
        error.value = null
        true
    } catch (e: Exception) {
        error.value = serverMessage(e)
        false
    }

    private suspend fun create(title: String, contexts: List<FilterContext>, action: FilterAction, expiry: FilterExpiry?) {
        val made = api.createFilter(title, contexts, action, expiry)
        if (isV2Missing(made.a())) {
            keywords.value.forEach {
                api.createFilterV1(it.keyword, contexts, action == FilterAction.HIDE, it.wholeWord, expiry).get()
            }
            return
        }
        val filter = made.get()
        keywords.value.forEach { api.addFilterKeyword(filter.id, it.keyword, it.wholeWord).get() }
    }

    private suspend fun update(original: Filter, title: String, contexts: List<FilterContext>, action: FilterAction, expiry: FilterExpiry?) {
        val updated = api.updateFilter(original.id, title, contexts, action, expiry)
        if (isV2Missing(updated.a())) {
            updateV1(original, contexts, action, expiry)
            return
        }
        updated.get()
        val kept = keywords.value.map { it.id }.toSet()
        original.keywords.filter { it.id !in kept }.forEach { api.deleteFilterKeyword(it.id).get() }
        for (keyword in keywords.value) {
            val before = original.keywords.find { it.id == keyword.id }
            when {
                before == null -> api.addFilterKeyword(original.id, keyword.keyword, keyword.wholeWord).get()
                before != keyword -> api.updateFilterKeyword(keyword.id, keyword.keyword, keyword.wholeWord).get()
            }
        }
    }

    /** v1: each keyword kept is its filter, changed with the form's fields; new ones are made, removed ones deleted. */
    private suspend fun updateV1(original: Filter, contexts: List<FilterContext>, action: FilterAction, expiry: FilterExpiry?) {
        val hide = action == FilterAction.HIDE
        val kept = keywords.value.map { it.id }.toSet()
        original.keywords.filter { it.id !in kept }.forEach { api.deleteFilterV1(it.id).get() }
        for (keyword in keywords.value) {
            if (original.keywords.any { it.id == keyword.id }) {
                api.updateFilterV1(keyword.id, keyword.keyword, contexts, hide, keyword.wholeWord, expiry).get()
            } else {
                api.createFilterV1(keyword.keyword, contexts, hide, keyword.wholeWord, expiry).get()
            }
        }
    }

    companion object {
        /** The duration FilterSaveJob gets when the expiry is kept (the form's duration null). */
        const val KEEP_EXPIRY = -1

        private fun expiry(duration: Int): FilterExpiry? = if (duration == KEEP_EXPIRY) null else FilterExpiry(duration)

        /** FilterSaveJob case 0, a new filter: made with the form's keywords. True when the server took it. */
        suspend fun saveNew(viewModel: FilterViewModel, title: String, contexts: List<FilterContext>, action: FilterAction, duration: Int): Boolean =
            viewModel.attempt { viewModel.create(title, contexts, action, expiry(duration)) }

        /** FilterSaveJob case 0, an edited filter: its fields and keywords updated. True when the server took it. */
        suspend fun saveExisting(viewModel: FilterViewModel, filter: Filter, title: String, contexts: List<FilterContext>, action: FilterAction, duration: Int): Boolean =
            viewModel.attempt { viewModel.update(filter, title, contexts, action, expiry(duration)) }

        /** The server has no filters API v2 (it answers 404 there). */
        fun isV2Missing(error: Throwable?): Boolean = (error as? HttpException)?.code() == 404

        /** A v1 filter as a filter of its one keyword (the keyword's id is the v1 filter's). */
        fun toFilter(filter: FilterV1): Filter = Filter(
            id = filter.id,
            title = filter.phrase,
            context = filter.context.mapNotNull { name -> FilterContext.values().find { it.toString() == name } },
            expiresAt = filter.expiresAt,
            action = if (filter.irreversible) FilterAction.HIDE else FilterAction.WARN,
            keywords = listOf(FilterKeyword(filter.id, filter.phrase, filter.wholeWord)),
        )

        /** The server's error text ({"error": ...}), else the failure's own message. */
        fun serverMessage(error: Throwable): String? {
            val body = (error as? HttpException)?.response()?.errorBody()?.string() ?: return error.message
            val answer = runCatching { NetworkModule.moshi.adapter(com.fenbevex.calreno.entity.Error::class.java).fromJson(body) }.getOrNull()
            return answer?.error ?: error.message
        }
    }
}

/** The call's value, or its failure thrown. */
@Suppress("UNCHECKED_CAST")
internal fun <T> t9.c_2<T>.get(): T {
    a()?.let { throw it }
    return i as T
}

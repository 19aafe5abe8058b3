package com.fenbevex.calreno

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.TaskContinuation
import app.data.ListRepository
import com.fenbevex.calreno.db.ListDao
import com.fenbevex.calreno.entity.MastoList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import network.MastodonApi

/**
 * The user's lists on the server, loaded when the screen opens and again on each [reload]. Each load
 * the server answers is kept in [cache] for the account [accountId]; when the server can't give them,
 * the lists kept last time are shown with the reason.
 */
class ListsViewModel(api: MastodonApi, cache: ListDao, accountId: Long) : ViewModel() {
    sealed interface State {
        data object Loading : State

        data class Loaded(val lists: List<MastoList>) : State

        /** The load failed; [cached] are the lists kept from the last load that worked (none when there was none). */
        data class Failed(val error: Throwable, val cached: List<MastoList>) : State
    }

    private val mutableState = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = mutableState

    private var loading: Job? = null

    private val repository = ListRepository(api, cache, accountId)

    init {
        reload()
    }

    /** Loads the lists anew; a load still running is dropped for this one. */
    fun reload() {
        loading?.cancel()
        mutableState.value = State.Loading
        loading = viewModelScope.launch {
            // The first commit's TaskContinuation kind 6: the server's lists, kept after a load that worked, else those kept.
            @Suppress("UNCHECKED_CAST")
            val lists = TaskContinuation(6, repository, null).invoke(null) as List<MastoList>
            val error = repository.api.lastError
            mutableState.value = if (error == null) State.Loaded(lists) else State.Failed(error, lists)
        }
    }
}

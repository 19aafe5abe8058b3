package com.fenbevex.calreno

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenbevex.calreno.entity.MastoList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import network.MastodonApi

/** The user's lists on the server, loaded when the screen opens and again on each [reload]. */
class ListsViewModel(private val api: MastodonApi) : ViewModel() {
    sealed interface State {
        data object Loading : State

        data class Loaded(val lists: List<MastoList>) : State

        data class Failed(val error: Throwable) : State
    }

    private val mutableState = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = mutableState

    private var loading: Job? = null

    init {
        reload()
    }

    /** Loads the lists anew; a load still running is dropped for this one. */
    fun reload() {
        loading?.cancel()
        mutableState.value = State.Loading
        loading = viewModelScope.launch {
            val result = api.getLists()
            @Suppress("UNCHECKED_CAST")
            mutableState.value = if (result.b()) State.Loaded(result.i as List<MastoList>) else State.Failed(result.a()!!)
        }
    }
}

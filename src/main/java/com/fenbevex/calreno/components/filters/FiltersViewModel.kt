package com.fenbevex.calreno.components.filters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.filter.FilterViewModel
import app.filters.FiltersUiState
import com.fenbevex.calreno.entity.Filter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import network.MastodonApi

/**
 * The account's filters (GET api/v2/filters; a server without the v2 API, answering 404, gets GET
 * api/v1/filters, each v1 filter shown as a filter of its one keyword), and their deletion. The first
 * commit's invented name for it is ye.a0_2.
 */
class FiltersViewModel(private val api: MastodonApi) : ViewModel() {
    val state = MutableStateFlow(FiltersUiState())

    /** Loads the filters anew; a failed load keeps those shown and says why. */
    fun load() {
        state.value = state.value.copy(loading = true)
        viewModelScope.launch {
            val v2 = api.getFilters()
            val result = if (FilterViewModel.isV2Missing(v2.a())) {
                val v1 = api.getFiltersV1()
                v1.a() to v1.value?.map(FilterViewModel::toFilter)
            } else {
                v2.a() to v2.value
            }
            val (error, filters) = result
            state.value = if (error == null) FiltersUiState(filters.orEmpty(), false, null)
            else state.value.copy(loading = false, error = FilterViewModel.serverMessage(error))
        }
    }

    /** Deletes [filter] (v2, or its v1 filters) and shows the list without it; a failure says why. */
    fun deleteFilter(filter: Filter) {
        viewModelScope.launch {
            val v2 = api.deleteFilter(filter.id)
            val error = if (FilterViewModel.isV2Missing(v2.a())) {
                filter.keywords.firstNotNullOfOrNull { api.deleteFilterV1(it.id).a() }
            } else {
                v2.a()
            }
            state.value = if (error == null) state.value.copy(filters = state.value.filters - filter, error = null)
            else state.value.copy(error = FilterViewModel.serverMessage(error))
        }
    }
}

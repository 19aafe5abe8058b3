package filters

import app.filter.FilterViewModel
import app.filters.FiltersUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import network.MastodonApi

/**
 * Loads one filter of the filters screen anew, by its id (GET api/v2/filters/{id}): the answer takes the place
 * of the row with that id in [state], or joins the list when it has none; a failed load keeps the rows and says
 * why. MultiStateCoroutine case 23 sends the query, then clears the screen's loading flag. (What the string is
 * the code does not say: taken as the filter's id, the one string the screen's requests take.)
 */
class FilterQueryHandler(private val api: MastodonApi, private val state: MutableStateFlow<FiltersUiState>) {
    suspend fun sendQuery(filterId: String) {
        val result = api.getFilter(filterId)
        val filter = result.value
        val error = result.a()
        state.update { current ->
            when {
                filter != null -> {
                    val rows = current.filters
                    val index = rows.indexOfFirst { it.id == filter.id }
                    current.copy(filters = if (index < 0) rows + filter else rows.toMutableList().also { it[index] = filter }, error = null)
                }
                error != null -> current.copy(error = FilterViewModel.serverMessage(error))
                else -> current
            }
        }
    }
}

package app.filters

import com.fenbevex.calreno.entity.Filter

/** The filters screen's state: the filters shown, a load running, and why the last load or delete failed. */
data class FiltersUiState(
    @JvmField val filters: List<Filter> = emptyList(),
    @JvmField val loading: Boolean = true,
    @JvmField val error: String? = null,
)

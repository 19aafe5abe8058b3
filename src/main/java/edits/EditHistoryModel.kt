package edits

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenbevex.calreno.entity.StatusEdit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import network.MastodonApi

/** What the edit-history screen shows: the versions still loading, loaded, or the reason they could not be. */
sealed interface EditHistoryState

data object EditsLoading : EditHistoryState

/** The versions of the status; app.core.ActionContinuation case 10 publishes them with their differences marked. */
data class EditsLoaded(val edits: List<StatusEdit>) : EditHistoryState

data class EditsFailed(val error: Throwable) : EditHistoryState

/**
 * The edit history of one status, loaded from the server (GET api/v1/statuses/:id/history) when the screen
 * opens. Marking each version's differences from the one before is app.core.ActionContinuation's case 10,
 * which reads [uiState] and publishes the marked versions; that merged class is still pending, so until it
 * comes in the versions are published as the server sends them, oldest first. When it does, a loaded history
 * of two or more versions (case 10 reads the second unconditionally) goes to
 * `withContext(Dispatchers.Default, ActionContinuation(10, edits, this, null) as suspend CoroutineScope.() -> Unit)`,
 * which publishes them newest first, each marked against the one before it.
 */
class EditHistoryModel(private val api: MastodonApi, statusId: String) : ViewModel() {
    @JvmField
    val uiState = MutableStateFlow<EditHistoryState>(EditsLoading)

    init {
        viewModelScope.launch {
            val result = api.statusEdits(statusId)
            @Suppress("UNCHECKED_CAST")
            uiState.value = if (result.b()) EditsLoaded(result.i as List<StatusEdit>) else EditsFailed(result.a()!!)
        }
    }
}

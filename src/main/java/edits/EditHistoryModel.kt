package edits

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.ActionContinuation
import com.fenbevex.calreno.entity.StatusEdit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.MastodonApi

/** What the edit-history screen shows: the versions still loading, loaded, or the reason they could not be. */
sealed interface EditHistoryState

data object EditsLoading : EditHistoryState

/** The versions of the status; app.core.ActionContinuation case 10 publishes them with their differences marked. */
data class EditsLoaded(val edits: List<StatusEdit>) : EditHistoryState

data class EditsFailed(val error: Throwable) : EditHistoryState

/**
 * The edit history of one status, loaded from the server (GET api/v1/statuses/:id/history) when the screen
 * opens. Two or more versions go to app.core.ActionContinuation case 10, which publishes them newest first,
 * each marked against the one before it (calreno-ins / calreno-del); a single version is published as sent.
 */
class EditHistoryModel(private val api: MastodonApi, statusId: String) : ViewModel() {
    @JvmField
    val uiState = MutableStateFlow<EditHistoryState>(EditsLoading)

    init {
        viewModelScope.launch {
            val result = api.statusEdits(statusId)
            @Suppress("UNCHECKED_CAST")
            val edits = if (result.b()) result.i as List<StatusEdit> else null
            when {
                edits == null -> uiState.value = EditsFailed(result.a()!!)
                edits.size < 2 -> uiState.value = EditsLoaded(edits)
                else -> withContext(Dispatchers.Default, ActionContinuation(10, edits, this@EditHistoryModel, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}

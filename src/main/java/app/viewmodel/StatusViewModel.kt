package app.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import app.viewdata.StatusItem

/**
 * The display state of status rows kept beside their items (app/status/ComposableLambda cases 17 and 18): whether
 * each status's long text is collapsed, by status id, and the list position of the row last changed, which the
 * list keeps in view.
 */
class StatusViewModel : ViewModel() {
    private val collapsed = mutableStateMapOf<String, Boolean>()

    /** The list index of the row last collapsed or opened; null before any, or where the row's index is not known. */
    var position by mutableStateOf<Int?>(null)
        private set

    /** Case 17: the status [id]'s long text is now [collapsed]; [position] is its row's index when known. */
    fun updateStatus(id: String, collapsed: Boolean, position: Int?) {
        this.collapsed[id] = collapsed
        this.position = position
    }

    /** Whether [item]'s long text shows collapsed: as last set here, else as the item came. */
    fun isCollapsed(item: StatusItem): Boolean = collapsed[item.status.id] ?: item.collapsed
}

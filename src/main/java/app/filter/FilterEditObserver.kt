/*
 * Runs one of six coroutine bodies for the filter editing screen, chosen by caseIndex. Indices 0
 * to 4 each suspend while collecting the matching view model flow, handing every value to a
 * FilterCollector that has the same index. Any other index shows a delete confirmation dialog. On
 * the positive button, it starts deletion in the view model scope.
 */
package app.filter

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import app.util.MessageViewUtils
import app.work.FilterDeleteJob
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenbevex.calreno.R
import com.fenbevex.calreno.components.filters.EditFilterActivity
import kotlinx.coroutines.launch

// Cases 0 to 4 each collect one state of the view model; the last case asks
// for confirmation before deleting the filter.
class FilterEditObserver(
    private val activity: EditFilterActivity,
    private val caseIndex: Int,
) {

    suspend operator fun invoke() { when (caseIndex) {
        0 -> activity.viewModel.title.collect(FilterCollector(activity, 0))
        1 -> activity.viewModel.keywords.collect(FilterCollector(activity, 1))
        2 -> activity.viewModel.action.collect(FilterCollector(activity, 2))
        3 -> activity.viewModel.duration.collect(FilterCollector(activity, 3))
        4 -> activity.viewModel.contexts.collect(FilterCollector(activity, 4))
        else -> when (MessageViewUtils.awaitDialog(
            MaterialAlertDialogBuilder(activity, 0).apply {
                // The message embeds the title value read once, when the dialog is built.
                setMessage(activity.getString(R.string.dialog_delete_filter_text, activity.viewModel.title.value))
                setCancelable(true)
            }.create(),
            R.string.dialog_delete_filter_positive_action,
            android.R.string.cancel,
        )) {
            // Any other dialog result falls to the else branch and does nothing.
            DialogInterface.BUTTON_POSITIVE -> {
                val viewModel = activity.viewModel
                val filter = viewModel.originalFilter
                // Without an originalFilter there is nothing stored to delete, so the state is
                // left unchanged.
                if (filter != null) {
                    // The loading state is set before the launch. The delete job runs in
                    // viewModelScope, so it is not cancelled along with this coroutine.
                    viewModel.state.value = LoadingState
                    viewModel.viewModelScope.launch { FilterDeleteJob(7, viewModel, filter)() }
                }
            }
            else -> Unit
        }
    } }
}

/*
 * emit routes each value, by case, to one of three views of the report screen, and each view
 * writes only to the activity's widgets. Cases 0 and 1 ignore a null value and leave the screen as
 * it was. The last case takes the pair that ActionViewModel.reportResults builds from the unfollow
 * and block states.
 */
package app.calreno.actions

import android.view.View
import com.fenbevex.calreno.R
import com.fenbevex.calreno.components.report.ReportActivity
import com.fenbevex.calreno.entity.Status
import kotlinx.coroutines.flow.FlowCollector
import result.Error
import result.Resource
import result.Success

/**
 * Shows one of the report's flows on [activity]: case 0 the statuses to pick from, 1 the report's sending
 * (once sent, the unfollow and block buttons), any other the unfollow and the block.
 */
class ReportEventCollector(private val activity: ReportActivity, private val case: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (case) {
            0 -> showStatuses(value as Resource<List<Status>?>? ?: return)
            1 -> showSent(value as Resource<Boolean>? ?: return)
            else -> {
                // Split into the unfollow and block states; either may still be null until its
                // action has run.
                val (unfollow, block) = value as Pair<Resource<Boolean>?, Resource<Boolean>?>
                showRelationship(unfollow, block)
            }
        }
    }

    private fun showStatuses(value: Resource<List<Status>?>) {
        // An Error whose data is null shows an empty list.
        activity.adapter.show(value.data.orEmpty())
        // An Error names its cause's message, and a Success with no statuses says there are none;
        // otherwise null clears the line.
        activity.messageText.text = when (value) {
            is Error -> activity.getString(R.string.error_report_statuses, value.cause?.message)
            is Success -> if (value.data.isNullOrEmpty()) activity.getString(R.string.message_report_no_statuses) else null
        }
        // Visibility follows the text just set, so the line hides whenever it was cleared.
        activity.messageText.visibility = if (activity.messageText.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun showSent(value: Resource<Boolean>) {
        if (value is Error) {
            // A refused report enables the send button again so it can be retried, and the form
            // stays shown.
            activity.sendButton.isEnabled = true
            activity.messageText.text = activity.getString(R.string.error_report_send, value.errorMessage)
            activity.messageText.visibility = View.VISIBLE
            return
        }
        // Once the report is sent, the form is hidden and only the message and the two follow-up
        // buttons remain.
        activity.statusList.visibility = View.GONE
        activity.commentText.visibility = View.GONE
        activity.sendButton.visibility = View.GONE
        activity.messageText.text = activity.getString(R.string.message_report_sent)
        activity.messageText.visibility = View.VISIBLE
        activity.unfollowButton.visibility = View.VISIBLE
        activity.blockButton.visibility = View.VISIBLE
    }

    private fun showRelationship(unfollow: Resource<Boolean>?, block: Resource<Boolean>?) {
        // Any Success renames the button; its data is not checked, unlike the block's.
        if (unfollow is Success) activity.unfollowButton.setText(R.string.report_unfollowed)
        if (unfollow is Error) {
            activity.unfollowButton.isEnabled = true
            activity.messageText.text = activity.getString(R.string.error_report_relationship, unfollow.errorMessage)
        }
        if (block is Success) {
            // Success(true) marks the account as blocked; Success(false) only enables the button
            // again.
            if (block.data == true) activity.blockButton.setText(R.string.report_blocked) else activity.blockButton.isEnabled = true
        }
        if (block is Error) {
            activity.blockButton.isEnabled = true
            // Written after the unfollow's error, so when both failed this one is the message
            // shown.
            activity.messageText.text = activity.getString(R.string.error_report_relationship, block.errorMessage)
        }
    }
}

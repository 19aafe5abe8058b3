package app.notification.fetch

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.fenbevex.calreno.R
import com.fenbevex.calreno.components.notifications.requests.details.NotificationRequestDetailsActivity
import com.fenbevex.calreno.components.notifications.requests.details.NotificationRequestDetailsFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * What the details screen does with its view model's outcomes: kind 0 gets a failed accept or
 * dismiss and says so; any other kind gets a success and closes the screen, handing the request's
 * id back to the list (which drops it).
 */
class DetailsCollector(private val fragment: NotificationRequestDetailsFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val activity = fragment.requireActivity()
        if (kind == 0) {
            val error = value as Throwable
            Toast.makeText(activity, activity.getString(R.string.error_notification_request_action, error.message), Toast.LENGTH_LONG).show()
        } else {
            val result = Intent().putExtra(NotificationRequestDetailsActivity.EXTRA_REQUEST_ID, fragment.viewModel.requestId)
            activity.setResult(Activity.RESULT_OK, result)
            activity.finish()
        }
    }
}

package announcements

import android.view.View
import com.fenbevex.calreno.R
import com.fenbevex.calreno.components.announcements.AnnouncementsActivity
import com.fenbevex.calreno.entity.Announcement
import kotlinx.coroutines.flow.FlowCollector
import result.Error
import result.Resource
import result.Success

/**
 * Shows each load of the announcements on [activity]: the refresh stops, the rows show (dates of this year
 * without the year when [sameYearShort]), and a line says that there are none or why the load failed.
 */
class AnnouncementsCollector(
    private val activity: AnnouncementsActivity,
    private val sameYearShort: Boolean,
) : FlowCollector<Resource<List<Announcement>>> {
    override suspend fun emit(value: Resource<List<Announcement>>) {
        val binding = activity.binding
        binding.swipeRefreshLayout.isRefreshing = false
        val shown = value.data.orEmpty()
        activity.adapter.show(shown, sameYearShort)
        val message = when (value) {
            is Error -> activity.getString(R.string.error_announcements, value.errorMessage)
            is Success -> if (shown.isEmpty()) activity.getString(R.string.message_no_announcements) else null
        }
        binding.messageText.text = message
        binding.messageText.visibility = if (message == null) View.GONE else View.VISIBLE
    }
}

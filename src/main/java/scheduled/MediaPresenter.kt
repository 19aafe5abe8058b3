package scheduled

import com.fenbevex.calreno.entity.ScheduledStatus
import java.util.Date
import model.Visibility

/**
 * A scheduled post as its row shows it (ScheduledStatusActivity.t0): the [post], and what the
 * details under its text read (ComposeContentBlock case 2): when it goes out, to whom, and in which
 * language ([language] is empty when the post names none).
 */
class MediaPresenter(@JvmField val post: ScheduledStatus) {
    @JvmField
    val scheduledAt: Date = post.scheduledAt

    @JvmField
    val visibility: Visibility = post.params.visibility

    @JvmField
    val language: String = post.params.language ?: ""
}

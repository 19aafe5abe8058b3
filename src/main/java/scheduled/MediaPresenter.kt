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

    /** The post's text (app.core.MultiCaseFunction kind 3 draws it). */
    @JvmField
    val text: String = post.params.text

    /** Whether the text is long enough to be shown folded (more than 500 characters): kind 3 then shows ten lines, faded. */
    @JvmField
    val collapsible: Boolean = text.length > 500

    /** Whether the user unfolded the long text. */
    @JvmField
    var expanded: Boolean = false

    /** The post's media, in order (g1.f2_2 case 16 opens them in the media viewer). */
    @JvmField
    val attachments: ArrayList<com.fenbevex.calreno.entity.Attachment> = ArrayList(post.mediaAttachments)

    /** Whether the post is marked sensitive: its media open hidden in the viewer. */
    @JvmField
    val sensitive: Boolean = post.params.sensitive ?: false
}

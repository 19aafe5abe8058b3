package media

import com.fenbevex.calreno.entity.Attachment
import com.fenbevex.calreno.entity.NewPoll
import java.util.Date
import model.Visibility

/**
 * A scheduled post as the scheduled-posts screen's rows show it (the first commit names it
 * `media.MediaPresenter`, `mf.MediaPresenter`, `scheduled.MediaPresenter` and `mf.p_2`): its time, visibility,
 * language, its text (shown up to ten lines, faded, while [collapsible] and not [expanded]), its poll
 * and its media with their sensitivity.
 */
data class MediaPresenter(
    @JvmField val id: String,
    @JvmField val scheduledAt: Date,
    @JvmField val text: String,
    @JvmField val visibility: Visibility,
    @JvmField val language: String?,
    @JvmField val sensitive: Boolean,
    @JvmField val attachments: ArrayList<Attachment>,
    @JvmField val poll: NewPoll?,
    @JvmField val expanded: Boolean,
    @JvmField val collapsible: Boolean,
)

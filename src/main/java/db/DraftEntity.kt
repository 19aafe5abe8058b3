package db

import com.fenbevex.calreno.db.entity.DraftAttachment
import com.fenbevex.calreno.entity.NewPoll
import model.Visibility

/** A row of the DraftEntity table: a post the user saved to finish or send later. */
data class DraftEntity(
    @JvmField val id: Int,
    @JvmField val accountId: Long,
    @JvmField val inReplyToId: String?,
    @JvmField val content: String?,
    @JvmField val contentWarning: String?,
    @JvmField val sensitive: Boolean,
    @JvmField val visibility: Visibility,
    @JvmField val attachments: List<DraftAttachment>,
    @JvmField val poll: NewPoll?,
    @JvmField val failedToSend: Boolean,
    @JvmField val failedToSendNew: Boolean,
    @JvmField val scheduledAt: String?,
    @JvmField val language: String?,
    @JvmField val statusId: String?,
)

package com.fenbevex.calreno.entity

import com.squareup.moshi.Json
import java.util.Date
import model.Visibility

/**
 * A post the server holds back until [scheduledAt] (GET api/v1/scheduled_statuses, or POST
 * api/v1/statuses with a scheduled_at): the post's [params] and its [mediaAttachments].
 */
data class ScheduledStatus(
    @JvmField val id: String,
    @Json(name = "scheduled_at") @JvmField val scheduledAt: Date,
    @JvmField val params: Params,
    @Json(name = "media_attachments") @JvmField val mediaAttachments: List<Attachment> = emptyList(),
) {
    /** What the post will be sent with. */
    data class Params(
        @JvmField val text: String,
        @JvmField val sensitive: Boolean? = null,
        @JvmField val visibility: Visibility,
        @Json(name = "spoiler_text") @JvmField val spoilerText: String? = null,
        @Json(name = "in_reply_to_id") @JvmField val inReplyToId: String? = null,
        @JvmField val language: String? = null,
    )
}

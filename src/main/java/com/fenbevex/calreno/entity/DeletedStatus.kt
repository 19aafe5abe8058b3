package com.fenbevex.calreno.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import model.Visibility

/** What the server returns for a deleted status, with its source text for redrafting. */
@JsonClass(generateAdapter = true)
data class DeletedStatus(
    @JvmField val text: String?,
    @Json(name = "in_reply_to_id") @JvmField val inReplyToId: String? = null,
    @Json(name = "spoiler_text") @JvmField val spoilerText: String,
    @JvmField val visibility: Visibility,
    @JvmField val sensitive: Boolean,
    @Json(name = "media_attachments") @JvmField val attachments: List<Attachment>,
    @JvmField val poll: Poll? = null,
    @Json(name = "created_at") @JvmField val createdAt: Date,
    @JvmField val language: String? = null,
)

package com.fenbevex.calreno.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/** One version in the edit history of a status. */
@JsonClass(generateAdapter = true)
data class StatusEdit(
    @JvmField val content: String,
    @Json(name = "spoiler_text") @JvmField val spoilerText: String,
    @JvmField val sensitive: Boolean,
    @Json(name = "created_at") @JvmField val createdAt: Date,
    @JvmField val account: TimelineAccount,
    @JvmField val poll: Poll? = null,
    @Json(name = "media_attachments") @JvmField val mediaAttachments: List<Attachment>,
    @JvmField val emojis: List<Emoji>,
)

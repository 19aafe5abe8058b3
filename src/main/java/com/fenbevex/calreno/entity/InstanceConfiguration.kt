package com.fenbevex.calreno.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstanceConfiguration(
    @JvmField val statuses: StatusConfiguration? = null,
    @JvmField @Json(name = "media_attachments") val mediaAttachments: MediaAttachmentConfiguration? = null,
    @JvmField val polls: PollConfiguration? = null,
)

package com.fenbevex.calreno.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A direct-message conversation. */
@JsonClass(generateAdapter = true)
data class Conversation(
    @JvmField val id: String,
    @JvmField val accounts: List<TimelineAccount>,
    @Json(name = "last_status") @JvmField val lastStatus: Status? = null,
    @JvmField val unread: Boolean,
)

package com.fenbevex.calreno.entity

import com.squareup.moshi.Json
import java.util.Date

/** An announcement the server's admin published (GET api/v1/announcements): its HTML text and when it went out. */
data class Announcement(
    @JvmField val id: String,
    @JvmField val content: String,
    @Json(name = "published_at") @JvmField val publishedAt: Date,
)

package com.fenbevex.calreno.entity

import com.squareup.moshi.Json

/**
 * The server's information as api/v1/instance gives it: what a server without api/v2/instance
 * (an older Mastodon, Pleroma, Akkoma) tells of its limits. The app's Moshi reads it by
 * reflection.
 */
data class InstanceV1(
    @JvmField val version: String?,
    @JvmField val configuration: InstanceConfiguration?,
    @JvmField @Json(name = "max_toot_chars") val maxTootChars: Int?,
    @JvmField val pleroma: PleromaConfiguration?,
)

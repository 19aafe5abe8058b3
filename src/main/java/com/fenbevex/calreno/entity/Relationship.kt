package com.fenbevex.calreno.entity

import com.squareup.moshi.Json

/** How the user stands to another account after a follow, mute or block call. */
data class Relationship(
    @JvmField val id: String,
    @JvmField val following: Boolean,
    @Json(name = "followed_by") @JvmField val followedBy: Boolean,
    @JvmField val blocking: Boolean,
    @JvmField val muting: Boolean,
    @JvmField val requested: Boolean = false,
)

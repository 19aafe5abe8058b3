package com.fenbevex.calreno.entity

import com.squareup.moshi.Json

/** A poll the user writes into a post or a draft. */
data class NewPoll(
    @JvmField val options: List<String>,
    @Json(name = "expires_in") @JvmField val expiresIn: Int,
    @JvmField val multiple: Boolean,
)

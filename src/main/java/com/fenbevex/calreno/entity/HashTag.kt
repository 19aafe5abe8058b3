package com.fenbevex.calreno.entity

import com.squareup.moshi.JsonClass

/** A hashtag; following is sent only to a logged-in user. */
@JsonClass(generateAdapter = true)
data class HashTag(
    @JvmField val name: String,
    @JvmField val url: String,
    @JvmField val following: Boolean? = null,
)

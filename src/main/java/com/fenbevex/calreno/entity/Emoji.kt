package com.fenbevex.calreno.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A custom emoji; EmojiJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class Emoji(
    @JvmField val shortcode: String,
    @JvmField val url: String,
    @Json(name = "static_url") @JvmField val staticUrl: String,
    @Json(name = "visible_in_picker") @JvmField val visibleInPicker: Boolean = true,
    @JvmField val category: String?,
)

package com.fenbevex.calreno.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A link preview card; CardJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class Card(
    @JvmField val url: String,
    @JvmField val title: String,
    @JvmField val description: String = "",
    @Json(name = "author_name") @JvmField val authorName: String = "",
    @JvmField val image: String? = null,
    @JvmField val type: String,
    @JvmField val width: Int = 0,
    @JvmField val height: Int = 0,
    @JvmField val blurhash: String? = null,
    @Json(name = "embed_url") @JvmField val embedUrl: String? = null,
)

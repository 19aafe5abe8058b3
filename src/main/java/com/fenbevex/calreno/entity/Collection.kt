package com.fenbevex.calreno.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Every field has a default, so Moshi's generated adapter accepts JSON missing any key; an absent
 * "items", for example, decodes as an empty list.
 */
@JsonClass(generateAdapter = true)
data class Collection(
    val id: String = "",
    @Json(name = "account_id") val accountId: String = "",
    val uri: String = "",
    val url: String? = "",
    val name: String = "",
    val description: String = "",
    val language: String? = "",
    val local: Boolean? = null,
    val sensitive: Boolean = false,
    val discoverable: Boolean = false,
    val tag: HashTag? = null,
    @Json(name = "created_at") val createdAt: Date? = null,
    @Json(name = "updated_at") val updatedAt: Date? = null,
    @Json(name = "item_count") val itemCount: Int = 0,
    val items: List<CollectionItem> = emptyList(),
)

/*
 * Holds a collection as Moshi decodes it from JSON. The @Json names map snake_case keys to
 * camelCase properties, and every property has a default, so a key missing from the payload leaves
 * that default in place.
 */
package com.fenbevex.calreno.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * The codegen adapter handles createdAt and updatedAt only if a Date adapter is registered on the
 * Moshi instance.
 */
@JsonClass(generateAdapter = true)
data class Collection(
    @JvmField val id: String = "",
    @Json(name = "account_id") @JvmField val accountId: String = "",
    @JvmField val uri: String = "",
    @JvmField val url: String? = "",
    @JvmField val name: String = "",
    @JvmField val description: String = "",
    @JvmField val language: String? = "",
    @JvmField val local: Boolean? = null,
    @JvmField val sensitive: Boolean = false,
    @JvmField val discoverable: Boolean = false,
    @JvmField val tag: HashTag? = null,
    @Json(name = "created_at") @JvmField val createdAt: Date? = null,
    @Json(name = "updated_at") @JvmField val updatedAt: Date? = null,
    @Json(name = "item_count") @JvmField val itemCount: Int = 0,
    @JvmField val items: List<CollectionItem> = emptyList(),
)

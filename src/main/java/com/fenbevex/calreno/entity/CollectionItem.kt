package com.fenbevex.calreno.entity

import collection.CollectionItemState
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * A missing "state" decodes as PENDING; "account_id" can still be explicitly null.
 */
@JsonClass(generateAdapter = true)
data class CollectionItem(
    val id: String = "",
    @Json(name = "account_id") val accountId: String? = "",
    val state: CollectionItemState = CollectionItemState.PENDING,
    @Json(name = "created_at") val createdAt: Date? = null,
)

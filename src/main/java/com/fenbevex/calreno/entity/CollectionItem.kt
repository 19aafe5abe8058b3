/*
 * Describes one entry of a collection; if the state key is absent, state falls back to PENDING.
 */
package com.fenbevex.calreno.entity

import collection.CollectionItemState
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * If account_id is absent, accountId is an empty string; if it is an explicit null, accountId is
 * null.
 */
@JsonClass(generateAdapter = true)
data class CollectionItem(
    @JvmField val id: String = "",
    @Json(name = "account_id") @JvmField val accountId: String? = "",
    @JvmField val state: CollectionItemState = CollectionItemState.PENDING,
    @Json(name = "created_at") @JvmField val createdAt: Date? = null,
)

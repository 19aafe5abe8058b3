package com.fenbevex.calreno.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import filters.FilterAction
import filters.FilterContext
import java.util.Date

/** A content filter (filters API v2); FilterJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class Filter(
    @JvmField val id: String = "",
    @JvmField val title: String = "",
    @JvmField val context: List<FilterContext>,
    @Json(name = "expires_at") @JvmField val expiresAt: Date? = null,
    @Json(name = "filter_action") @JvmField val action: FilterAction,
    @JvmField val keywords: List<FilterKeyword> = emptyList(),
)

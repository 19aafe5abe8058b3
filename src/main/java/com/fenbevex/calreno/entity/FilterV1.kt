package com.fenbevex.calreno.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/** A content filter of the older filters API (v1), one phrase each. */
@JsonClass(generateAdapter = true)
data class FilterV1(
    @JvmField val id: String,
    @JvmField val phrase: String,
    @JvmField val context: List<String>,
    @Json(name = "expires_at") @JvmField val expiresAt: Date? = null,
    @JvmField val irreversible: Boolean,
    @Json(name = "whole_word") @JvmField val wholeWord: Boolean,
)

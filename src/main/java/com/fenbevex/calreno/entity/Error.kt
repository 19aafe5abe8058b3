package com.fenbevex.calreno.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The body of an error response from the server. */
@JsonClass(generateAdapter = true)
data class Error(
    @JvmField val error: String,
    @Json(name = "error_description") @JvmField val errorDescription: String? = null,
)

package com.fenbevex.calreno.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/** A name/value field of an account profile; verified_at is set when its link was verified. */
@JsonClass(generateAdapter = true)
data class Field(
    @JvmField val name: String,
    @JvmField val value: String,
    @Json(name = "verified_at") @JvmField val verifiedAt: Date? = null,
)

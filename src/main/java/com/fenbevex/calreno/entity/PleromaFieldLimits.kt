package com.fenbevex.calreno.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PleromaFieldLimits(
    @JvmField @Json(name = "max_fields") val maxFields: Int? = null,
    @JvmField @Json(name = "name_length") val nameLength: Int? = null,
    @JvmField @Json(name = "value_length") val valueLength: Int? = null,
)

package com.fenbevex.calreno.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PleromaConfiguration(@JvmField val metadata: PleromaMetadata? = null)

package com.fenbevex.calreno.entity

import com.squareup.moshi.Json
import model.QuoteState

/** The status a status quotes; quoted_status is left out unless the quote may be shown. */
data class Quote(
    @JvmField val state: QuoteState,
    @Json(name = "quoted_status") @JvmField val quotedStatus: Status? = null,
)

package com.fenbevex.calreno.entity

import com.squareup.moshi.Json
import model.Visibility

/** The user's own posting defaults, sent with their account (locked: the server's sensitive flag, whether media are marked sensitive by default). */
data class AccountSource(
    @JvmField val privacy: Visibility? = null,
    @Json(name = "sensitive") @JvmField val locked: Boolean? = null,
)

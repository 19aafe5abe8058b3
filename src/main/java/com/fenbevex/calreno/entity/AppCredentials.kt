package com.fenbevex.calreno.entity

import com.squareup.moshi.Json

/** The client id and secret the server gives an app it registers. */
data class AppCredentials(
    @Json(name = "client_id") @JvmField val clientId: String,
    @Json(name = "client_secret") @JvmField val clientSecret: String,
)

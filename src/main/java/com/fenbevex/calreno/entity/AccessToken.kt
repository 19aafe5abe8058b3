package com.fenbevex.calreno.entity

import com.squareup.moshi.Json

/** The OAuth token the server gives for an authorization code. */
data class AccessToken(
    @Json(name = "access_token") @JvmField val accessToken: String,
)

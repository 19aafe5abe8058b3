package com.fenbevex.calreno.entity

/** One of the user's lists of accounts, as the server sends it. */
data class MastoList(
    @JvmField val id: String,
    @JvmField val title: String,
)

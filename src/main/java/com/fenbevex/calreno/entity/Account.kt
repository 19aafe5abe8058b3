package com.fenbevex.calreno.entity

/** A full account as the server sends it; source is there only for the user's own account. */
data class Account(
    @JvmField val id: String,
    @JvmField val source: AccountSource? = null,
)

package com.fenbevex.calreno.entity

import com.squareup.moshi.Json

/** A full account as the server sends it; source is there only for the user's own account. */
data class Account(
    @JvmField val id: String,
    @Json(name = "username") @JvmField val localUsername: String = "",
    @Json(name = "display_name") @JvmField val displayName: String? = null,
    @JvmField val avatar: String = "",
    @Json(name = "avatar_static") @JvmField val staticAvatar: String? = null,
    @JvmField val header: String = "",
    @JvmField val locked: Boolean = false,
    @JvmField val emojis: List<Emoji> = emptyList(),
    @JvmField val source: AccountSource? = null,
    @JvmField val note: String = "",
    @JvmField val bot: Boolean = false,
    /** user@domain for an account of another server, else the local name (the profile's header). */
    @Json(name = "acct") @JvmField val username: String = localUsername,
    /** The profile's name/value fields, as HTML values. */
    @JvmField val fields: List<Field> = emptyList(),
)

package com.fenbevex.calreno.entity

import com.squareup.moshi.Json

/** The account fields a timeline shows with a status (author, conversation member). */
data class TimelineAccount(
    @JvmField val id: String,
    @Json(name = "username") @JvmField val localUsername: String,
    @Json(name = "acct") @JvmField val username: String,
    @Json(name = "display_name") @JvmField val displayName: String? = null,
    @JvmField val url: String,
    @JvmField val avatar: String,
    @Json(name = "avatar_static") @JvmField val staticAvatar: String,
    @JvmField val note: String = "",
    @JvmField val bot: Boolean = false,
    @JvmField val emojis: List<Emoji> = emptyList(),
) {
    /** The name to show: the display name, or the local username when it has none. */
    val name: String
        get() = if (displayName.isNullOrEmpty()) localUsername else displayName
}

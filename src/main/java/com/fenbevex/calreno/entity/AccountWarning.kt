package com.fenbevex.calreno.entity

/** A moderators' warning to the user (a "moderation_warning" notification): what they did and the text they gave. */
data class AccountWarning(
    @JvmField val id: String,
    @JvmField val action: String,
    @JvmField val text: String = "",
)

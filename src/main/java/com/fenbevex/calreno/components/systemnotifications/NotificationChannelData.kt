package com.fenbevex.calreno.components.systemnotifications

/** Kinds of notification the user can filter out; stored by name in the account table. */
enum class NotificationChannelData {
    FAVOURITE,
    FOLLOW,
    REBLOG,
}

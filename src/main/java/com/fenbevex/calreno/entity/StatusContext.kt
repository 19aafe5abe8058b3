package com.fenbevex.calreno.entity

/** The thread around a status: the statuses it replies to, oldest first, and the replies to it. */
data class StatusContext(
    @JvmField val ancestors: List<Status>,
    @JvmField val descendants: List<Status>,
)

package com.fenbevex.calreno.entity

import model.Visibility

/** The user's own posting defaults, sent with their account. */
data class AccountSource(
    @JvmField val privacy: Visibility? = null,
    @JvmField val locked: Boolean? = null,
)

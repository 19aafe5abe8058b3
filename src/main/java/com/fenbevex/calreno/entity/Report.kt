package com.fenbevex.calreno.entity

import com.squareup.moshi.Json

/** A report an "admin.report" notification tells the moderators about: why, and the account it is about. */
data class Report(
    @JvmField val id: String,
    @JvmField val category: String,
    @Json(name = "target_account") @JvmField val targetAccount: TimelineAccount,
)

package com.fenbevex.calreno.entity

import com.squareup.moshi.Json

/** One option of a poll; votes_count is null while the results are hidden. */
data class PollOption(
    @JvmField val title: String,
    @Json(name = "votes_count") @JvmField val votesCount: Int? = null,
)

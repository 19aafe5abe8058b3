package com.fenbevex.calreno.entity

import com.squareup.moshi.Json
import java.util.Date

/** A poll of a status; voted and own_votes come only for a logged-in user. */
data class Poll(
    @JvmField val id: String,
    @Json(name = "expires_at") @JvmField val expiresAt: Date? = null,
    @JvmField val expired: Boolean,
    @JvmField val multiple: Boolean,
    @Json(name = "votes_count") @JvmField val votesCount: Int,
    @Json(name = "voters_count") @JvmField val votersCount: Int? = null,
    @JvmField val options: List<PollOption>,
    @JvmField val voted: Boolean = false,
    @Json(name = "own_votes") @JvmField val ownVotes: List<Int> = emptyList(),
)

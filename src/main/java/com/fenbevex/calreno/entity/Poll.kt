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
) {
    companion object {
        /**
         * A copy of [poll]: the fields are numbered in declaration order (id 0 ... ownVotes 8); a
         * field whose bit is set in [mask] keeps the poll's value, a clear one takes the argument:
         * id (0), expired (2), voted (7), ownVotes (8).
         */
        @JvmStatic
        fun copy(poll: Poll, id: String?, expired: Boolean, voted: Boolean, ownVotes: List<Int>?, mask: Int): Poll = poll.copy(
            id = if (mask and 1 != 0) poll.id else id!!,
            expired = if (mask and 4 != 0) poll.expired else expired,
            voted = if (mask and 128 != 0) poll.voted else voted,
            ownVotes = if (mask and 256 != 0) poll.ownVotes else ownVotes!!,
        )
    }
}

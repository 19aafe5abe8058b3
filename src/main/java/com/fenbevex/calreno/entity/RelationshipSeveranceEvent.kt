package com.fenbevex.calreno.entity

import com.squareup.moshi.Json
import events.SeveranceType

/**
 * Follow relationships the server cut (a notification's relationship_severance_event): why, the
 * domain or account it concerns, and how many followers and followed accounts were lost.
 */
data class RelationshipSeveranceEvent(
    @JvmField val type: SeveranceType,
    @Json(name = "target_name") @JvmField val targetName: String,
    @Json(name = "followers_count") @JvmField val followersCount: Int = 0,
    @Json(name = "following_count") @JvmField val followingCount: Int = 0,
)

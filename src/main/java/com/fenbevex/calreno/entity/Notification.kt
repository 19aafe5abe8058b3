package com.fenbevex.calreno.entity

import com.squareup.moshi.Json
import java.util.Date

/**
 * A notification of the logged-in user: its [type] as the server names it ("mention", "status",
 * "reblog", "follow", "follow_request", "favourite", "poll", "update", ...), the [account] that
 * caused it and the [status] it is about, when there is one; a "severed_relationships" one carries
 * the [relationshipSeveranceEvent] that cut the user's follows.
 */
data class Notification(
    override val id: String,
    @JvmField val type: String,
    @Json(name = "created_at") @JvmField val createdAt: Date,
    @JvmField val account: TimelineAccount,
    @JvmField val status: Status? = null,
    @Json(name = "relationship_severance_event") @JvmField val relationshipSeveranceEvent: RelationshipSeveranceEvent? = null,
) : model.ItemEntry

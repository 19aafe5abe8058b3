package dbentity

import app.db.TimelineStatusEntity
import db.TimelineAccountEntity

/** A cached status with its author, and the status it quotes with that one's author when both are cached. */
data class StatusWithAccount(
    @JvmField val status: TimelineStatusEntity,
    @JvmField val account: TimelineAccountEntity,
    @JvmField val quotedStatus: TimelineStatusEntity?,
    @JvmField val quotedAccount: TimelineAccountEntity?,
)

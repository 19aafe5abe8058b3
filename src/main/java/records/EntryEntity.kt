package records

/**
 * A row of the notifications cache (the NotificationEntity table, com.fenbevex.calreno.db.NotificationDao) as
 * a1.SuspendTask kind 3 writes it: a notification of the account [accountId], or, with [loading] set, the
 * placeholder that stands for a gap not loaded yet, under the id [id] that orders it among the rows.
 */
data class EntryEntity(
    @JvmField val accountId: Long,
    /** The server's kind of the notification ("follow", "favourite", ...); null for a placeholder. */
    @JvmField val type: String?,
    @JvmField val id: String?,
    /** The account the notification came from (TimelineAccountEntity.serverId). */
    @JvmField val accountServerId: String?,
    /** The status it is about (TimelineStatusEntity.serverId), if any. */
    @JvmField val statusServerId: String?,
    /** When it was made (milliseconds). */
    @JvmField val createdAt: Long?,
    /** The id of the report of an "admin.report" notification. */
    @JvmField val reportId: String?,
    /** The id of the moderators' warning of a "moderation_warning" notification. */
    @JvmField val warningId: String?,
    /** True for a placeholder whose gap is being loaded; false for a notification or a gap left to load. */
    @JvmField val loading: Boolean,
)

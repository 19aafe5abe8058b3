package cache

import app.database.TimelineStatusUpdate
import app.jobs.StatusMappingKt
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.db.NotificationDao
import com.fenbevex.calreno.entity.Status
import db.AccountEntity
import db.StatusDao

/**
 * The accounts' cached timelines and notifications in [database], as api/instance/SuspendLambda case 6
 * changes them on the app's events: the status table ([statusDao], which is also the timeline
 * [timelineDao]) and the loaded notifications ([notificationsDao]).
 */
class TimelineCacheRepository(@JvmField val database: AppDatabase) {
    val statusDao: StatusDao get() = database.statusDao()

    /** The cached timeline rows: the status table. */
    val timelineDao: StatusDao get() = database.statusDao()

    val notificationsDao: NotificationDao get() = database.notificationDao()

    /** Writes the server's copy of [status] over its cached row in the timeline of [account] (display flags stay). */
    suspend fun updateStatus(status: Status, account: AccountEntity) = writeOver(status, account.id, status.id)

    /**
     * Writes [status]'s values over the cached row [rowId] of the account [accountId] (for a boost's row, the
     * boosted status's values); the row's display flags stay as they are.
     */
    suspend fun writeOver(status: Status, accountId: Long, rowId: String) {
        val entity = StatusMappingKt.toStatusEntity(status, accountId, false, false, false, false)
        val timelineRows = database.timelineDao
        timelineRows.update(
            TimelineStatusUpdate(entity.content, entity.editedAt, entity.emojis, timelineRows, entity.reblogsCount,
                entity.favouritesCount, entity.repliesCount, entity.quotesCount, entity.reblogged, entity.bookmarked,
                entity.favourited, entity.sensitive, entity.spoilerText, entity.visibility, entity.attachments, entity.mentions,
                entity.tags, entity.poll, entity.muted, entity.pinned, entity.card, entity.language, entity.quoteState,
                entity.quotedStatusId, accountId, rowId),
        )
    }

    /** Takes what the account [userId] wrote out of the cache of the account [accountId]: its statuses and its notifications. */
    suspend fun removeAllByUser(accountId: Long, userId: String) {
        timelineDao.removeStatusesByUser(accountId, userId)
        notificationsDao.deleteAllFromAccount(accountId, userId)
    }
}

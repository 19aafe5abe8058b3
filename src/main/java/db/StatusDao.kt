package db

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.database.DeferredWriteAction
import app.db.TimelineStatusEntity
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Poll
import com.fenbevex.calreno.entity.PreviewCard
import converters.Converters

/**
 * The TimelineStatusEntity table's DAO: stores a cached status of an account (the columns the
 * table has, JSON columns through the database's Converters; an existing row of the same status
 * is replaced).
 */
class StatusDao(private val database: RoomDatabase) {
    private val converters: Converters by lazy { database.getTypeConverter(Converters::class) }

    suspend fun insert(status: TimelineStatusEntity) {
        performSuspending(database, false, true) { connection ->
            connection.prepare(INSERT).use { statement ->
                val c = converters
                statement.bindText(1, status.serverId)
                statement.bindLong(2, status.calrenoAccountId)
                statement.bindText(3, status.content)
                statement.bindNullable(4, status.editedAt)
                statement.bindNullable(5, c.emojisToJson(status.emojis))
                statement.bindLong(6, status.reblogsCount.toLong())
                statement.bindLong(7, status.favouritesCount.toLong())
                statement.bindLong(8, status.repliesCount.toLong())
                statement.bindLong(9, status.quotesCount.toLong())
                statement.bindBoolean(10, status.reblogged)
                statement.bindBoolean(11, status.bookmarked)
                statement.bindBoolean(12, status.favourited)
                statement.bindBoolean(13, status.sensitive)
                statement.bindText(14, status.spoilerText)
                statement.bindLong(15, status.visibility.toInt().toLong())
                statement.bindNullable(16, c.attachmentsToJson(status.attachments))
                statement.bindNullable(17, c.mentionsToJson(status.mentions))
                statement.bindText(18, c.tagsToJson(status.tags))
                statement.bindText(19, c.pollToJson(status.poll))
                statement.bindBoolean(20, status.muted)
                statement.bindBoolean(21, status.pinned)
                statement.bindText(22, c.moshi.adapter(PreviewCard::class.java).toJson(status.card))
                statement.bindNullable(23, status.language)
                statement.bindNullable(24, status.quoteState?.name)
                statement.bindNullable(25, status.quotedStatusId)
                statement.bindBoolean(26, status.contentShowing)
                statement.bindBoolean(27, status.filtered.isNotEmpty())
                statement.bindBoolean(28, status.expanded)
                statement.bindBoolean(29, status.contentCollapsed)
                // The filters the server matched (with their actions and contexts), so the timeline can warn or hide.
                statement.bindText(30, c.moshi.adapter<List<com.fenbevex.calreno.entity.FilterResult>>(
                    com.squareup.moshi.Types.newParameterizedType(List::class.java, com.fenbevex.calreno.entity.FilterResult::class.java)).toJson(status.filtered))
                statement.bindText(31, status.authorServerId)
                statement.bindLong(32, status.createdAt)
                statement.bindNullable(33, status.url)
                statement.step()
            }
        }
    }

    /**
     * Records the cached status [statusId] of the account [accountId] as one of the timeline [timelineId]'s
     * (TimelineItemEntity): the timeline shows it.
     */
    suspend fun addToTimeline(accountId: Long, timelineId: String, statusId: String) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("INSERT OR IGNORE INTO TimelineItemEntity (calrenoAccountId, timelineId, serverId) VALUES (?, ?, ?)").use { statement ->
                statement.bindLong(1, accountId)
                statement.bindText(2, timelineId)
                statement.bindText(3, statusId)
                statement.step()
            }
        }
    }

    /** Keeps the poll the server gave after the user voted in the cached status [statusId] of the account. */
    suspend fun setVoted(accountId: Long, statusId: String, poll: Poll) {
        val timelineDao = (database as AppDatabase).timelineDao
        jj.performSuspending(database, false, true, DeferredWriteAction(timelineDao, poll, accountId, statusId, 0))
    }

    /** Makes the cached poll of status [statusId] show its results without a vote. */
    suspend fun setShowResults(accountId: Long, statusId: String) {
        (database as AppDatabase).timelineDao.observePoll(accountId, statusId, true)
    }

    /** Takes the cached status [statusId] of the account [accountId] out of the cache (the status was deleted). */
    suspend fun delete(accountId: Long, statusId: String) =
        delete("DELETE FROM TimelineStatusEntity WHERE calrenoAccountId = ? AND serverId = ?", accountId, statusId)

    /** Takes the cached statuses the account [authorId] wrote out of the cache of the account [accountId] (muted or blocked). */
    suspend fun deleteByAuthor(accountId: Long, authorId: String) =
        delete("DELETE FROM TimelineStatusEntity WHERE calrenoAccountId = ? AND authorServerId = ?", accountId, authorId)

    private suspend fun delete(sql: String, accountId: Long, value: String) {
        performSuspending(database, false, true) { connection ->
            connection.prepare(sql).use { statement ->
                statement.bindLong(1, accountId)
                statement.bindText(2, value)
                statement.step()
            }
        }
    }

    /**
     * Prunes the cache of the account [accountId]: its statuses created before [before] (epoch millis) go, unless a
     * newer cached status quotes them; then the timelines' entries of the statuses gone, and the cached accounts that
     * no kept status names as author, except the user's own account [ownServerId].
     */
    suspend fun cleanup(accountId: Long, ownServerId: String, before: Long) {
        performSuspending(database, false, true) { connection ->
            connection.prepare(
                "DELETE FROM TimelineStatusEntity WHERE calrenoAccountId = ? AND createdAt < ? AND serverId NOT IN " +
                    "(SELECT quotedStatusId FROM TimelineStatusEntity WHERE calrenoAccountId = ? AND createdAt >= ? AND quotedStatusId IS NOT NULL)"
            ).use { statement ->
                statement.bindLong(1, accountId)
                statement.bindLong(2, before)
                statement.bindLong(3, accountId)
                statement.bindLong(4, before)
                statement.step()
            }
            connection.prepare(
                "DELETE FROM TimelineItemEntity WHERE calrenoAccountId = ? AND serverId NOT IN " +
                    "(SELECT serverId FROM TimelineStatusEntity WHERE calrenoAccountId = ?)"
            ).use { statement ->
                statement.bindLong(1, accountId)
                statement.bindLong(2, accountId)
                statement.step()
            }
            connection.prepare(
                "DELETE FROM TimelineAccountEntity WHERE calrenoAccountId = ? AND serverId != ? AND serverId NOT IN " +
                    "(SELECT authorServerId FROM TimelineStatusEntity WHERE calrenoAccountId = ? AND authorServerId IS NOT NULL)"
            ).use { statement ->
                statement.bindLong(1, accountId)
                statement.bindText(2, ownServerId)
                statement.bindLong(3, accountId)
                statement.step()
            }
        }
    }

    /** Takes the statuses the account [userId] wrote out of the cached timeline of the account [accountId] (unfollowed). */
    suspend fun removeStatusesByUser(accountId: Long, userId: String) = deleteByAuthor(accountId, userId)

    /** Takes the cached statuses whose authors are on the server [instance] out of the cache of the account [accountId]. */
    suspend fun deleteAllFromInstance(accountId: Long, instance: String) {
        performSuspending(database, false, true) { connection ->
            connection.prepare(
                "DELETE FROM TimelineStatusEntity WHERE calrenoAccountId = ? AND authorServerId IN " +
                    "(SELECT serverId FROM TimelineAccountEntity WHERE calrenoAccountId = ? AND username LIKE ?)"
            ).use { statement ->
                statement.bindLong(1, accountId)
                statement.bindLong(2, accountId)
                statement.bindText(3, "%@$instance")
                statement.step()
            }
        }
    }

    private fun SQLiteStatement.bindNullable(index: Int, value: Any?) = when (value) {
        null -> bindNull(index)
        is Long -> bindLong(index, value)
        else -> bindText(index, value.toString())
    }

    private companion object {
        const val INSERT = "INSERT OR REPLACE INTO TimelineStatusEntity (serverId, calrenoAccountId, content, editedAt, emojis, " +
            "reblogsCount, favouritesCount, repliesCount, quotesCount, reblogged, bookmarked, favourited, sensitive, spoilerText, " +
            "visibility, attachments, mentions, tags, poll, muted, pinned, card, language, quoteState, quotedStatusId, " +
            "contentShowing, filterActive, expanded, contentCollapsed, filtered, authorServerId, createdAt, url) " +
            "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
    }
}

package com.fenbevex.calreno.db

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import com.fenbevex.calreno.entity.Notification
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import records.EntryEntity

/**
 * The NotificationEntity table: the notifications the account's notifications tab has loaded (id, type and
 * the account it came from), kept per account; an answered follow request leaves it (database.NotificationQuery).
 */
class NotificationDao(
    /** The database the table is in (what FollowRequestResponse runs its delete on). */
    @JvmField val db: RoomDatabase,
) {
    /** Keeps [notifications] among the account's loaded notifications (a newer copy replaces an older one). */
    suspend fun store(accountId: Long, notifications: List<Notification>) {
        performSuspending(db, false, true) { connection ->
            for (notification in notifications) {
                connection.prepare(
                    "INSERT OR REPLACE INTO `NotificationEntity` (`accountId`, `id`, `type`, `accountServerId`, `accountName`, `statusServerId`) " +
                        "VALUES (?, ?, ?, ?, ?, ?)"
                )
                    .use { statement ->
                        statement.bindLong(1, accountId)
                        statement.bindText(2, notification.id)
                        statement.bindText(3, notification.type)
                        statement.bindText(4, notification.account.id)
                        statement.bindText(5, notification.account.username)
                        val status = notification.status
                        if (status == null) statement.bindNull(6) else statement.bindText(6, status.id)
                        statement.step()
                    }
            }
        }
    }

    // The cache's rows as a1.SuspendTask kinds 3 and 4 read and write them (storage.EntryDao): notifications
    // and the placeholders of gaps, ordered by id (numbers: a longer id is newer).

    /** Writes [entry] in place of a row of the same id; a hand-written coroutine passes its [completion]. */
    fun insert(entry: EntryEntity, completion: Any?): Any? = resuming(completion) { insertEntry(entry) }

    suspend fun insertEntry(entry: EntryEntity) {
        performSuspending(db, false, true) { connection ->
            connection.prepare(
                "INSERT OR REPLACE INTO `NotificationEntity` (`accountId`, `id`, `type`, `accountServerId`, `statusServerId`, " +
                    "`createdAt`, `reportId`, `warningId`, `loading`) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
            ).use { statement ->
                statement.bindLong(1, entry.accountId)
                statement.bindText(2, checkNotNull(entry.id) { "a cached notification needs an id" })
                listOf(entry.type, entry.accountServerId, entry.statusServerId).forEachIndexed { i, text ->
                    if (text == null) statement.bindNull(3 + i) else statement.bindText(3 + i, text)
                }
                if (entry.createdAt == null) statement.bindNull(6) else statement.bindLong(6, entry.createdAt)
                listOf(entry.reportId, entry.warningId).forEachIndexed { i, text ->
                    if (text == null) statement.bindNull(7 + i) else statement.bindText(7 + i, text)
                }
                statement.bindLong(9, if (entry.loading) 1 else 0)
                statement.step()
            }
        }
    }

    /** Drops the account's cached rows but the newest [keep]; a hand-written coroutine passes its [completion]. */
    fun clear(accountId: Long, keep: Int, completion: Any?): Any? = resuming(completion) {
        performSuspending(db, false, true) { connection ->
            connection.prepare(
                "DELETE FROM `NotificationEntity` WHERE `accountId` = ? AND `id` NOT IN (SELECT `id` FROM `NotificationEntity` " +
                    "WHERE `accountId` = ? ORDER BY LENGTH(`id`) DESC, `id` DESC LIMIT ?)",
            ).use { statement ->
                statement.bindLong(1, accountId)
                statement.bindLong(2, accountId)
                statement.bindLong(3, keep.toLong())
                statement.step()
            }
        }
    }

    /** The ids of the rows next to the row [id]: the nearest newer one and the nearest older one (null: none). */
    suspend fun idsAround(accountId: Long, id: String): qi.f_2 = performSuspending(db, true, false) { connection ->
        val newer = "LENGTH(`id`) > LENGTH(?1) OR (LENGTH(`id`) = LENGTH(?1) AND `id` > ?1)"
        val older = "LENGTH(`id`) < LENGTH(?1) OR (LENGTH(`id`) = LENGTH(?1) AND `id` < ?1)"
        val ids = listOf(newer to "ASC", older to "DESC").map { (side, order) ->
            connection.prepare(
                "SELECT `id` FROM `NotificationEntity` WHERE `accountId` = ?2 AND ($side) ORDER BY LENGTH(`id`) $order, `id` $order LIMIT 1",
            ).use { statement ->
                statement.bindText(1, id)
                statement.bindLong(2, accountId)
                if (statement.step()) statement.getText(0) else null
            }
        }
        qi.f_2(ids[0], ids[1])
    }

    suspend fun delete(accountId: Long, id: String) {
        performSuspending(db, false, true) { connection ->
            connection.prepare("DELETE FROM `NotificationEntity` WHERE `accountId` = ? AND `id` = ?").use { statement ->
                statement.bindLong(1, accountId)
                statement.bindText(2, id)
                statement.step()
            }
        }
    }

    /** Marks the placeholder [id] as loading or not (a failed load leaves it to be tried again). */
    suspend fun setLoading(accountId: Long, id: String, loading: Boolean) {
        performSuspending(db, false, true) { connection ->
            connection.prepare("UPDATE `NotificationEntity` SET `loading` = ? WHERE `accountId` = ? AND `id` = ?").use { statement ->
                statement.bindLong(1, if (loading) 1 else 0)
                statement.bindLong(2, accountId)
                statement.bindText(3, id)
                statement.step()
            }
        }
    }

    /** Takes the notifications from accounts on the server [instance] out of those of the account [accountId]. */
    suspend fun deleteAllFromInstance(accountId: Long, instance: String) =
        delete("DELETE FROM `NotificationEntity` WHERE `accountId` = ? AND `accountName` LIKE ?", accountId, "%@$instance")

    /** Takes the notifications about the status [statusId] out of those of the account [accountId]. */
    suspend fun deleteAllWithStatus(accountId: Long, statusId: String) =
        delete("DELETE FROM `NotificationEntity` WHERE `accountId` = ? AND `statusServerId` = ?", accountId, statusId)

    /** Takes the notifications the account [userId] caused out of those of the account [accountId]. */
    suspend fun deleteAllFromAccount(accountId: Long, userId: String) =
        delete("DELETE FROM `NotificationEntity` WHERE `accountId` = ? AND `accountServerId` = ?", accountId, userId)

    private suspend fun delete(sql: String, accountId: Long, value: String) {
        performSuspending(db, false, true) { connection ->
            connection.prepare(sql).use { statement ->
                statement.bindLong(1, accountId)
                statement.bindText(2, value)
                statement.step()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> resuming(completion: Any?, block: suspend () -> T): Any? =
        block.startCoroutineUninterceptedOrReturn(completion as Continuation<T>)

    companion object {
        /** The table, as AppDatabase creates it. */
        const val TABLE = "CREATE TABLE `NotificationEntity` (`accountId` INTEGER, `id` TEXT, `type` TEXT, `accountServerId` TEXT, `accountName` TEXT, " +
            "`statusServerId` TEXT, `createdAt` INTEGER, `reportId` TEXT, `warningId` TEXT, `loading` INTEGER, " +
            "PRIMARY KEY(`accountId`, `id`))"
    }
}

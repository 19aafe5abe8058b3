package com.fenbevex.calreno.db

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import com.fenbevex.calreno.entity.Notification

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

    companion object {
        /** The table, as AppDatabase creates it. */
        const val TABLE = "CREATE TABLE `NotificationEntity` (`accountId` INTEGER, `id` TEXT, `type` TEXT, `accountServerId` TEXT, " +
            "`accountName` TEXT, `statusServerId` TEXT, PRIMARY KEY(`accountId`, `id`))"
    }
}

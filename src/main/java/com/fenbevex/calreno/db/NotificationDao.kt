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
                connection.prepare("INSERT OR REPLACE INTO `NotificationEntity` (`accountId`, `id`, `type`, `accountServerId`) VALUES (?, ?, ?, ?)")
                    .use { statement ->
                        statement.bindLong(1, accountId)
                        statement.bindText(2, notification.id)
                        statement.bindText(3, notification.type)
                        statement.bindText(4, notification.account.id)
                        statement.step()
                    }
            }
        }
    }

    companion object {
        /** The table, as AppDatabase creates it. */
        const val TABLE = "CREATE TABLE `NotificationEntity` (`accountId` INTEGER, `id` TEXT, `type` TEXT, `accountServerId` TEXT, " +
            "PRIMARY KEY(`accountId`, `id`))"
    }
}

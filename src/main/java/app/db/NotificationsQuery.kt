package app.db

import androidx.sqlite.SQLiteConnection

/**
 * TaskContinuation kind 17, on a connection Room hands over: an accepted notification request let
 * [count] held-back notifications into the account's notifications, so the account's cached ones
 * (NotificationEntity) are dropped and the notifications tab loads anew; a request that held none
 * changes nothing.
 */
class NotificationsQuery(private val count: Int, private val accountId: Long) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        if (count <= 0) return Unit
        (connection as SQLiteConnection).prepare("DELETE FROM `NotificationEntity` WHERE `accountId` = ?").use { statement ->
            statement.bindLong(1, accountId)
            statement.step()
        }
        return Unit
    }
}

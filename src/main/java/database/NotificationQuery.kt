package database

/**
 * A write on the account's cached notifications (NotificationDao's table), run on the connection
 * jj.performSuspending gives: kind 1 deletes the notification [notificationId] of the account [accountId]
 * (a follow request answered from the notifications tab, app.notifications.FollowRequestResponse).
 */
class NotificationQuery(
    private val accountId: Long,
    private val notificationId: String,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        require(kind == 1) { "NotificationQuery kind $kind is not a write the build makes" }
        (connection as s8.a_2).prepare("DELETE FROM `NotificationEntity` WHERE `accountId` = ? AND `id` = ?").use { statement ->
            statement.bindLong(1, accountId)
            statement.bindText(2, notificationId)
            statement.step()
        }
        return Unit
    }
}

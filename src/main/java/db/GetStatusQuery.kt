package db

import androidx.sqlite.SQLiteConnection
import app.database.AccountViewModel
import app.database.StatusQuery
import dbentity.StatusWithAccount

/**
 * Reads the cached status [statusId] of the account [accountId] with its author, and the status it
 * quotes with that one's author, from the timeline's tables; null when the status or its author is
 * not cached.
 */
class GetStatusQuery(
    private val accountId: Long,
    private val statusId: String,
    private val dao: AccountViewModel,
) : (Any?) -> StatusWithAccount? {
    override fun invoke(connection: Any?): StatusWithAccount? {
        val status = StatusQuery(statusId, accountId, dao).invoke(connection) ?: return null
        val author = account(connection as SQLiteConnection, status.authorServerId) ?: return null
        val quoted = status.quotedStatusId?.let { StatusQuery(it, accountId, dao).invoke(connection) }
        val quotedAuthor = quoted?.let { account(connection, it.authorServerId) }
        return StatusWithAccount(status, author, quoted, quotedAuthor)
    }

    private fun account(connection: SQLiteConnection, serverId: String): TimelineAccountEntity? =
        connection.prepare(SELECT_ACCOUNT).use { s ->
            s.bindText(1, serverId)
            s.bindLong(2, accountId)
            if (!s.step()) return null
            fun text(i: Int) = if (s.isNull(i)) "" else s.getText(i)
            TimelineAccountEntity(
                serverId, accountId, text(0), text(1), text(2), text(3), text(4), text(5), text(6),
                dao.getConverters().emojis(if (s.isNull(7)) null else s.getText(7)).orEmpty(), !s.isNull(8) && s.getLong(8) != 0L,
            )
        }

    private companion object {
        const val SELECT_ACCOUNT = "SELECT localUsername, username, displayName, url, avatar, staticAvatar, note, emojis, bot " +
            "FROM TimelineAccountEntity WHERE serverId = ? AND calrenoAccountId = ?"
    }
}

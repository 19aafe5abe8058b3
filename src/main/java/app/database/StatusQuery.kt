/*
 * Reads a single cached status as a function that Room's connection work can call. invoke binds
 * the account and server id, steps once, and hands the row to read(). read() fills the entity by
 * column position through small null-handling helpers. AccountViewModel.observePoll uses this
 * query to reach the poll of a status.
 */
package app.database

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.db.TimelineStatusEntity
import com.fenbevex.calreno.entity.PreviewCard
import model.PrivacyPolicyMapper
import model.QuoteState

/**
 * Reads the cached status [serverId] of the account [accountId] from the TimelineStatusEntity
 * table, or null when the account has no such row. The fields the table keeps no column for come
 * back empty (no url, reply target, application or filter results).
 */
class StatusQuery(
    private val serverId: String,
    private val accountId: Long,
    private val dao: AccountViewModel,
) : (Any?) -> TimelineStatusEntity? {
    /**
     * use closes the statement whether reading succeeds or throws.
     */
    override fun invoke(connection: Any?): TimelineStatusEntity? =
        (connection as SQLiteConnection).prepare(SELECT).use { statement ->
            statement.bindLong(1, accountId)
            // The parameters follow the WHERE clause: 1 is calrenoAccountId and 2 is serverId.
            statement.bindText(2, serverId)
            // Only the first matching row is read.
            if (statement.step()) read(statement) else null
        }

    private fun read(s: SQLiteStatement): TimelineStatusEntity {
        val c = dao.getConverters()
        // For NULL values, text gives null, flag gives false and count gives 0. flag is also false
        // for a stored 0.
        fun text(i: Int) = if (s.isNull(i)) null else s.getText(i)
        fun flag(i: Int) = !s.isNull(i) && s.getLong(i) != 0L
        fun count(i: Int) = if (s.isNull(i)) 0 else s.getLong(i).toInt()
        // valueOf throws IllegalArgumentException for a name that QuoteState lacks.
        // AccountViewModel.quoteStateToString writes name(), so names it stored read back.
        val quoteState = text(23)?.let { QuoteState.valueOf(it) }
        // The numbers are positions in SELECT. Positions 0 and 1 are not read, because serverId
        // and accountId come from the constructor. createdAt is position 30 and becomes 0 when
        // NULL. quoteAccepted is true only for QuoteState.ACCEPTED.
        return TimelineStatusEntity(
            serverId, null, accountId, text(29).orEmpty(), null, null, text(2).orEmpty(), if (s.isNull(30)) 0L else s.getLong(30),
            if (s.isNull(3)) null else s.getLong(3), c.emojis(text(4)).orEmpty(),
            count(5), count(6), count(7), count(8), flag(9), flag(10), flag(11), flag(12), text(13).orEmpty(),
            PrivacyPolicyMapper.map(count(14)), c.toAttachments(text(15)).orEmpty(), c.toMentions(text(16)).orEmpty(),
            c.toTags(text(17)).orEmpty(), null, c.toPoll(text(18)), flag(20), flag(27), flag(28), flag(25), flag(19),
            text(21)?.let { c.moshi.adapter(PreviewCard::class.java).fromJson(it) }, text(22), emptyList(), false,
            quoteState, text(24), quoteState == QuoteState.ACCEPTED,
        )
    }

    private companion object {
        /**
         * read() depends on this column order, so inserting or moving a column shifts every index
         * after it.
         */
        const val SELECT = "SELECT serverId, calrenoAccountId, content, editedAt, emojis, reblogsCount, favouritesCount, " +
            "repliesCount, quotesCount, reblogged, bookmarked, favourited, sensitive, spoilerText, visibility, attachments, " +
            "mentions, tags, poll, muted, pinned, card, language, quoteState, quotedStatusId, contentShowing, filterActive, " +
            "expanded, contentCollapsed, authorServerId, createdAt FROM TimelineStatusEntity WHERE calrenoAccountId = ? AND serverId = ?"
    }
}

package timeline

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.jobs.StatusMappingKt
import app.viewdata.StatusExtra
import app.viewdata.StatusItem
import app.viewdata.TimelineItem
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.FilterResult
import com.fenbevex.calreno.entity.PreviewCard
import com.fenbevex.calreno.entity.Quote
import com.fenbevex.calreno.entity.Status
import com.squareup.moshi.Types
import converters.Converters
import filters.FilterContext
import filters.filterFor
import db.TimelineAccountEntity
import model.PrivacyPolicyMapper
import model.QuoteState
import java.util.Date

/**
 * Pages of the statuses of the timeline [timelineId] cached for the logged-in account [accountId] (those
 * TimelineItemEntity names, from TimelineStatusEntity with each status's author from TimelineAccountEntity),
 * newest first, as the rows of the timeline list; a row's quote may be any cached status, and a row
 * carries the user's filter that applies to it where it shows ([context]).
 * The key is the offset of a page's first row. Whoever changes the cache invalidates the source
 * (TimelinePages after each load); Paging then opens a new one at the position shown.
 */
class TimelinePagingSource(
    private val db: AppDatabase,
    private val accountId: Long,
    private val timelineId: String,
    private val context: FilterContext,
) : PagingSource<Int, TimelineItem>() {
    override val jumpingSupported: Boolean get() = true

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TimelineItem> {
        val key = params.key ?: 0
        val (total, offset, rows) = performSuspending(db, true, false) { connection ->
            val total = connection.prepare("$COUNT $IN_TIMELINE").use { s ->
                s.bindLong(1, accountId)
                s.bindText(2, timelineId)
                s.step()
                s.getLong(0).toInt()
            }
            // A page before the first one is cut to end at row 0; a first page asked for past the
            // end (the cache got shorter) is the last page.
            val offset = when (params) {
                is LoadParams.Prepend -> maxOf(0, key - params.loadSize)
                is LoadParams.Refresh -> minOf(key, maxOf(0, total - params.loadSize))
                else -> key
            }
            val limit = if (params is LoadParams.Prepend) key - offset else params.loadSize
            val rows = connection.prepare("$SELECT WHERE s.calrenoAccountId = ? $IN_TIMELINE $ORDER LIMIT ? OFFSET ?").use { s ->
                s.bindLong(1, accountId)
                s.bindText(2, timelineId)
                s.bindLong(3, limit.toLong())
                s.bindLong(4, offset.toLong())
                generateSequence { if (s.step()) Row.read(s, converters) else null }.toList()
            }
            Triple(total, offset, rows)
        }
        val quoted = rows.mapNotNull { it.quotedStatusId }.distinct().let { ids -> if (ids.isEmpty()) emptyMap() else quotedStatuses(ids) }
        val items = rows.map(mapping.TimelineItemMapper(quoted, context)::map)
        return LoadResult.Page(
            data = items,
            prevKey = if (offset == 0) null else offset,
            nextKey = if (offset + items.size >= total) null else offset + items.size,
            itemsBefore = offset,
            itemsAfter = maxOf(0, total - offset - items.size),
        )
    }

    /** The cached statuses that the page's statuses quote, by id. */
    private suspend fun quotedStatuses(ids: List<String>): Map<String, Status> = performSuspending(db, true, false) { connection ->
        val marks = ids.joinToString(",") { "?" }
        connection.prepare("$SELECT WHERE s.calrenoAccountId = ? AND s.serverId IN ($marks)").use { s ->
            s.bindLong(1, accountId)
            ids.forEachIndexed { i, id -> s.bindText(i + 2, id) }
            generateSequence { if (s.step()) Row.read(s, converters) else null }.associate { it.status.id to it.status }
        }
    }

    private val converters: Converters get() = db.getTypeConverter(Converters::class)

    /** Reopened at the row shown nearest to the middle of the screen, a page above it. */
    override fun getRefreshKey(state: PagingState<Int, TimelineItem>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.pageSize / 2) }

    /** A cached status as read, before its quote is looked up (mapping.TimelineItemMapper makes the list's row of it). */
    class Row(
        val status: Status,
        val quoteState: QuoteState?,
        val quotedStatusId: String?,
        val contentShowing: Boolean,
        val filterActive: Boolean,
        val expanded: Boolean,
        val collapsed: Boolean,
    ) {
        fun toItem(quoted: Map<String, Status>, context: FilterContext): StatusItem {
            val quotedStatus = quotedStatusId?.let { quoted[it] }
            val shown = if (quoteState != null) status.copy(quote = Quote(quoteState, quotedStatus)) else status
            val filter = shown.filterFor(context)
            return StatusItem(
                shown, expanded, contentShowing, collapsed, filter, filter != null, null, false, status.id,
                if (quoteState != null) StatusExtra(quotedStatus, false) else null,
            )
        }

        companion object {
            fun read(s: SQLiteStatement, c: Converters): Row {
                fun text(i: Int) = if (s.isNull(i)) null else s.getText(i)
                fun flag(i: Int) = !s.isNull(i) && s.getLong(i) != 0L
                fun count(i: Int) = if (s.isNull(i)) 0 else s.getLong(i).toInt()
                val author = StatusMappingKt.toTimelineAccount(
                    TimelineAccountEntity(
                        s.getText(29), s.getLong(1), text(30).orEmpty(), text(31).orEmpty(), text(32).orEmpty(), text(33).orEmpty(),
                        text(34).orEmpty(), text(35).orEmpty(), text(36).orEmpty(), c.emojis(text(37)).orEmpty(), flag(38),
                    ),
                )
                val quoteState = text(23)?.let { QuoteState.valueOf(it) }
                val status = Status(
                    id = s.getText(0),
                    url = text(41),
                    account = author,
                    content = text(2).orEmpty(),
                    createdAt = Date(if (s.isNull(28)) 0L else s.getLong(28)),
                    editedAt = if (s.isNull(3)) null else Date(s.getLong(3)),
                    emojis = c.emojis(text(4)).orEmpty(),
                    reblogsCount = count(5),
                    favouritesCount = count(6),
                    repliesCount = count(7),
                    quotesCount = count(8),
                    reblogged = flag(9),
                    bookmarked = flag(10),
                    favourited = flag(11),
                    sensitive = flag(12),
                    spoilerText = text(13).orEmpty(),
                    visibility = PrivacyPolicyMapper.map(count(14)),
                    attachments = c.toAttachments(text(15)).orEmpty(),
                    mentions = c.toMentions(text(16)).orEmpty(),
                    tags = c.toTags(text(17)).orEmpty(),
                    poll = c.toPoll(text(18)),
                    muted = flag(19),
                    pinned = flag(20),
                    card = text(21)?.let { c.moshi.adapter(PreviewCard::class.java).fromJson(it) },
                    language = text(22),
                    filtered = text(40)?.let { c.moshi.adapter<List<FilterResult>>(Types.newParameterizedType(List::class.java, FilterResult::class.java)).fromJson(it) },
                    quote = null,
                )
                return Row(status, quoteState, text(24), flag(25), flag(26), flag(27), flag(39))
            }
        }
    }

    private companion object {
        const val COUNT = "SELECT count(*) FROM TimelineStatusEntity s JOIN TimelineAccountEntity a " +
            "ON a.serverId = s.authorServerId AND a.calrenoAccountId = s.calrenoAccountId WHERE s.calrenoAccountId = ?"

        /** Only the statuses of the timeline (its id bound after the account's). */
        const val IN_TIMELINE = "AND s.serverId IN (SELECT t.serverId FROM TimelineItemEntity t " +
            "WHERE t.calrenoAccountId = s.calrenoAccountId AND t.timelineId = ?)"

        /** Columns 0-28 of the status (as StatusQuery reads 0-27, then createdAt), 29-38 of its author, 39 contentCollapsed, 40 filtered, 41 its link. */
        const val SELECT = "SELECT s.serverId, s.calrenoAccountId, s.content, s.editedAt, s.emojis, s.reblogsCount, s.favouritesCount, " +
            "s.repliesCount, s.quotesCount, s.reblogged, s.bookmarked, s.favourited, s.sensitive, s.spoilerText, s.visibility, " +
            "s.attachments, s.mentions, s.tags, s.poll, s.muted, s.pinned, s.card, s.language, s.quoteState, s.quotedStatusId, " +
            "s.contentShowing, s.filterActive, s.expanded, s.createdAt, a.serverId, a.localUsername, a.username, a.displayName, " +
            "a.url, a.avatar, a.staticAvatar, a.note, a.emojis, a.bot, s.contentCollapsed, s.filtered, s.url " +
            "FROM TimelineStatusEntity s JOIN TimelineAccountEntity a " +
            "ON a.serverId = s.authorServerId AND a.calrenoAccountId = s.calrenoAccountId"

        /** Newest first: server ids grow with time, longer ones being newer. */
        const val ORDER = "ORDER BY length(s.serverId) DESC, s.serverId DESC"
    }
}

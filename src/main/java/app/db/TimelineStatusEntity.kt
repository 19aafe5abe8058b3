package app.db

import com.fenbevex.calreno.entity.Attachment
import com.fenbevex.calreno.entity.Emoji
import com.fenbevex.calreno.entity.FilterResult
import com.fenbevex.calreno.entity.HashTag
import com.fenbevex.calreno.entity.Poll
import com.fenbevex.calreno.entity.PreviewCard
import com.fenbevex.calreno.entity.Status
import model.QuoteState
import model.Visibility

/**
 * A cached timeline status of one logged-in account (calrenoAccountId), as StatusMappingKt builds
 * it from a server status. Dates are epoch milliseconds. The TimelineStatusEntity table holds the
 * columns the DAO code updates, keyed by serverId and calrenoAccountId.
 */
data class TimelineStatusEntity(
    @JvmField val serverId: String,
    @JvmField val url: String?,
    @JvmField val calrenoAccountId: Long,
    @JvmField val authorServerId: String,
    @JvmField val inReplyToId: String?,
    @JvmField val inReplyToAccountId: String?,
    @JvmField val content: String,
    @JvmField val createdAt: Long,
    @JvmField val editedAt: Long?,
    @JvmField val emojis: List<Emoji>,
    @JvmField val reblogsCount: Int,
    @JvmField val favouritesCount: Int,
    @JvmField val repliesCount: Int,
    @JvmField val quotesCount: Int,
    @JvmField val reblogged: Boolean,
    @JvmField val bookmarked: Boolean,
    @JvmField val favourited: Boolean,
    @JvmField val sensitive: Boolean,
    @JvmField val spoilerText: String,
    @JvmField val visibility: Visibility,
    @JvmField val attachments: List<Attachment>,
    @JvmField val mentions: List<Status.Mention>,
    @JvmField val tags: List<HashTag>,
    @JvmField val application: Status.Application?,
    @JvmField val poll: Poll?,
    @JvmField val pinned: Boolean,
    @JvmField val expanded: Boolean,
    @JvmField val contentCollapsed: Boolean,
    @JvmField val contentShowing: Boolean,
    @JvmField val muted: Boolean,
    @JvmField val card: PreviewCard?,
    @JvmField val language: String?,
    @JvmField val filtered: List<FilterResult>,
    @JvmField val quoteShowing: Boolean,
    @JvmField val quoteState: QuoteState?,
    @JvmField val quotedStatusId: String?,
    @JvmField val quoteAccepted: Boolean,
)

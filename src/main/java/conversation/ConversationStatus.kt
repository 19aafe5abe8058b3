package conversation

import com.fenbevex.calreno.components.conversation.ConversationAccountEntity
import com.fenbevex.calreno.entity.Attachment
import com.fenbevex.calreno.entity.Emoji
import com.fenbevex.calreno.entity.HashTag
import com.fenbevex.calreno.entity.Poll
import com.fenbevex.calreno.entity.Status
import java.util.Date

/** The last status of a cached conversation, kept in the s_ columns of its row. */
data class ConversationStatus(
    @JvmField val id: String,
    @JvmField val url: String?,
    @JvmField val inReplyToId: String?,
    @JvmField val inReplyToAccountId: String?,
    @JvmField val account: ConversationAccountEntity,
    @JvmField val content: String,
    @JvmField val createdAt: Date,
    @JvmField val editedAt: Date?,
    @JvmField val emojis: List<Emoji>,
    @JvmField val favouritesCount: Int,
    @JvmField val repliesCount: Int,
    @JvmField val favourited: Boolean,
    @JvmField val bookmarked: Boolean,
    @JvmField val sensitive: Boolean,
    @JvmField val spoilerText: String,
    @JvmField val attachments: List<Attachment>,
    @JvmField val mentions: List<Status.Mention>,
    @JvmField val tags: List<HashTag>?,
    @JvmField val showingHiddenContent: Boolean,
    @JvmField val expanded: Boolean,
    @JvmField val collapsed: Boolean,
    @JvmField val muted: Boolean,
    @JvmField val poll: Poll?,
    @JvmField val language: String?,
)

package com.fenbevex.calreno.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import model.Visibility

/**
 * A status (post) as the server sends it; StatusJsonAdapter reads and writes it. The parameters
 * with defaults are the ones the adapter lets the JSON leave out.
 */
@JsonClass(generateAdapter = true)
data class Status(
    @JvmField val id: String,
    @JvmField val url: String? = null,
    @JvmField val account: TimelineAccount,
    @Json(name = "in_reply_to_id") @JvmField val inReplyToId: String? = null,
    @Json(name = "in_reply_to_account_id") @JvmField val inReplyToAccountId: String? = null,
    @JvmField val reblog: Status? = null,
    @JvmField val content: String,
    @Json(name = "created_at") @JvmField val createdAt: Date,
    @Json(name = "edited_at") @JvmField val editedAt: Date? = null,
    @JvmField val emojis: List<Emoji>,
    @Json(name = "reblogs_count") @JvmField val reblogsCount: Int,
    @Json(name = "favourites_count") @JvmField val favouritesCount: Int,
    @Json(name = "replies_count") @JvmField val repliesCount: Int,
    @Json(name = "quotes_count") @JvmField val quotesCount: Int = 0,
    @JvmField val reblogged: Boolean = false,
    @JvmField val favourited: Boolean = false,
    @JvmField val bookmarked: Boolean = false,
    @JvmField val sensitive: Boolean,
    @Json(name = "spoiler_text") @JvmField val spoilerText: String,
    @JvmField val visibility: Visibility,
    @Json(name = "media_attachments") @JvmField val attachments: List<Attachment>,
    @JvmField val mentions: List<Mention>,
    @JvmField val tags: List<HashTag> = emptyList(),
    @JvmField val application: Application? = null,
    @JvmField val pinned: Boolean = false,
    @JvmField val muted: Boolean = false,
    @JvmField val poll: Poll? = null,
    @JvmField val card: PreviewCard? = null,
    @JvmField val language: String? = null,
    @JvmField val filtered: List<FilterResult>? = null,
    @JvmField val quote: Quote?,
) {
    /**
     * Whether the status's media shows at once in [context]: the account always shows sensitive
     * media, or the status isn't sensitive and no filter of that context warns about it.
     */
    fun shouldShowContent(alwaysShowSensitiveMedia: Boolean, context: filters.FilterContext): Boolean =
        alwaysShowSensitiveMedia || (!sensitive && filtered.orEmpty().none { context in it.filter.context && it.filter.action == filters.FilterAction.WARN })

    companion object {
        /**
         * A copy of [status]: the fields are numbered in declaration order (id 0 ... quote 30); a
         * field whose bit is set in [mask] keeps the status's value, a clear one takes the argument:
         * id (0), poll (26), quote (30).
         */
        @JvmStatic
        fun copy(status: Status, id: String?, poll: Poll?, quote: Quote?, mask: Int): Status = status.copy(
            id = if (mask and 1 != 0) status.id else id!!,
            poll = if (mask and (1 shl 26) != 0) status.poll else poll,
            quote = if (mask and (1 shl 30) != 0) status.quote else quote,
        )
    }

    /** An account the status mentions. */
    data class Mention(
        @JvmField val id: String,
        @JvmField val url: String,
        @Json(name = "acct") @JvmField val username: String,
        @Json(name = "username") @JvmField val localUsername: String,
    )

    /** The app the status was posted from. */
    data class Application(
        @JvmField val name: String,
        @JvmField val website: String? = null,
    )
}

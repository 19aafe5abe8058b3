package db

import com.fenbevex.calreno.entity.Emoji

/** A row of the TimelineAccountEntity table: the author of a cached status, per logged-in account. */
data class TimelineAccountEntity(
    @JvmField val serverId: String,
    @JvmField val calrenoAccountId: Long,
    @JvmField val localUsername: String,
    @JvmField val username: String,
    @JvmField val displayName: String,
    @JvmField val url: String,
    @JvmField val avatar: String,
    @JvmField val staticAvatar: String,
    @JvmField val note: String,
    @JvmField val emojis: List<Emoji>,
    @JvmField val bot: Boolean,
)

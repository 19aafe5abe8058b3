package db

import com.fenbevex.calreno.entity.Emoji

/** A row of the InstanceEntity table: a server's custom emojis, keyed by the server's domain. */
data class InstanceEntity(
    @JvmField val instance: String,
    @JvmField val emojiList: List<Emoji>?,
)

package com.fenbevex.calreno.components.conversation

import com.fenbevex.calreno.entity.Emoji

/** A participant of a cached conversation, kept as JSON in the conversation's row. */
data class ConversationAccountEntity(
    @JvmField val id: String,
    @JvmField val localUsername: String,
    @JvmField val username: String,
    @JvmField val displayName: String,
    @JvmField val avatar: String,
    @JvmField val emojis: List<Emoji>,
)

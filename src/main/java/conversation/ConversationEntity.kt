package conversation

import com.fenbevex.calreno.components.conversation.ConversationAccountEntity

/** A row of the ConversationEntity table: a direct-message conversation of one logged-in account. */
data class ConversationEntity(
    @JvmField val accountId: Long,
    @JvmField val id: String,
    @JvmField val order: Int,
    @JvmField val accounts: List<ConversationAccountEntity>,
    @JvmField val unread: Boolean,
    @JvmField val status: ConversationStatus,
)

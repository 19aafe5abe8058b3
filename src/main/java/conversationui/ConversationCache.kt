package conversationui

import accounts.AccountManager
import com.fenbevex.calreno.components.conversation.ConversationAccountEntity
import com.fenbevex.calreno.entity.Conversation
import com.fenbevex.calreno.entity.TimelineAccount
import conversation.ConversationEntity
import conversation.ConversationStatus
import db.AccountEntity
import network.MastodonApi
import storage.ConvertersHolder

/**
 * An account's direct-message conversations: pages of GET api/v1/conversations, kept in the ConversationEntity
 * table (conversationDao), and the table's rows when the server can't be reached.
 */
class ConversationCache(
    private val api: MastodonApi,
    private val dao: ConvertersHolder,
    private val accountManager: AccountManager,
    private val accountId: Long,
) {
    /**
     * A page from the server, older than the last status [maxId] (the first page when null), stored with the
     * places from [orderFrom] on. The first page takes the place of the account's cached rows, and an unread
     * conversation in it that the cache did not hold at that last status turns the Direct tab's badge on.
     * A failed call throws its error.
     */
    suspend fun load(maxId: String?, limit: Int, orderFrom: Int): List<ConversationEntity> {
        val result = api.conversations(maxId = maxId, limit = limit)
        result.a()?.let { throw it }
        @Suppress("UNCHECKED_CAST")
        val page = (result.i as List<Conversation>).filter { it.lastStatus != null }
            .mapIndexed { i, conversation -> entityOf(conversation, orderFrom + i) }
        if (maxId == null) {
            val seen = cached().map { it.id to it.status.id }.toSet()
            dao.deleteForAccount(accountId)
            if (page.any { it.unread && (it.id to it.status.id) !in seen }) {
                showBadge(true)
            }
        }
        for (entity in page) {
            dao.insert(entity)
        }
        return page
    }

    /** The account's cached conversations, in the order the server gave them. */
    @Suppress("UNCHECKED_CAST")
    suspend fun cached(): List<ConversationEntity> =
        (dao.conversationsForAccount(accountId) as List<ConversationEntity>).sortedBy { it.order }

    /** Turns the account's Direct tab badge on or off (hasDirectMessageBadge), when it is not so already. */
    suspend fun showBadge(shown: Boolean) {
        val account: AccountEntity = accountManager.accounts.firstOrNull { it.id == accountId } ?: return
        if (account.hasDirectMessageBadge != shown) {
            accountManager.updateAccount(account) { it.copy(hasDirectMessageBadge = shown) }
        }
    }

    private fun entityOf(conversation: Conversation, order: Int): ConversationEntity {
        val status = conversation.lastStatus!!
        return ConversationEntity(
            accountId, conversation.id, order, conversation.accounts.map(::accountOf), conversation.unread,
            ConversationStatus(
                status.id, status.url, status.inReplyToId, status.inReplyToAccountId, accountOf(status.account), status.content,
                status.createdAt, status.editedAt, status.emojis, status.favouritesCount, status.repliesCount, status.favourited,
                status.bookmarked, status.sensitive, status.spoilerText, status.attachments, status.mentions, status.tags,
                showingHiddenContent = false, expanded = false, collapsed = true, muted = status.muted, poll = status.poll,
                language = status.language,
            ),
        )
    }

    private fun accountOf(account: TimelineAccount) = ConversationAccountEntity(
        account.id, account.localUsername, account.username, account.name, account.avatar, account.emojis,
    )
}

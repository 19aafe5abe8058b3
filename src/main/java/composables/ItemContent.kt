package composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import conversation.ConversationEntity
import conversations.ConversationActions
import util.MessageViewUtils

/**
 * A row of the Compose conversation list (TaskDispatcher case 8 gives kind 2): the item at the index, or
 * nothing while it is a placeholder. The row shows what the Direct tab's rows show: who the conversation
 * is with (bold while unread; one's own direct post to no one else is named by its author) and the last
 * status's content warning or text.
 */
class ItemContent(
    private val items: LazyPagingItems<*>,
    private val actions: ConversationActions,
    private val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    private val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        (items[index] as ConversationEntity?)?.let { ConversationRow(it) }
    }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function4<LazyItemScope, Int, Composer, Int, Unit>).invoke(scope, index, composer, changed)
    }
}

@Composable
private fun ConversationRow(conversation: ConversationEntity) {
    val people = conversation.accounts.ifEmpty { listOf(conversation.status.account) }
    val status = conversation.status
    val text = status.spoilerText.ifEmpty { MessageViewUtils.format(status.content, MessageViewUtils.contentFormat) }
    Column(Modifier.fillMaxWidth().padding(12.dp)) {
        Text(
            people.joinToString(", ") { it.displayName.ifEmpty { it.localUsername } },
            fontWeight = if (conversation.unread) FontWeight.Bold else FontWeight.Normal,
        )
        if (text.isNotEmpty()) Text(text)
    }
}

package keys

import conversation.ConversationEntity

/**
 * The key of a paged list's item, for paging-compose's itemKey (TaskDispatcher case 8 gives kind 10): a
 * conversation is known by its id, so a row keeps its state while the list changes around it.
 */
class ItemKeySelector(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind) {
        10 -> (item as ConversationEntity).id
        else -> throw IllegalArgumentException("ItemKeySelector kind $kind")
    }
}

package conversations

/**
 * What the Compose list of conversations (TaskDispatcher case 8) hands each row along with its item. The
 * rows show who the conversation is with and its last status; no row action of the first commit's
 * code reaches this type, so it declares none.
 */
interface ConversationActions

package events

/** The user no longer follows the account [accountId]: what came from it may be put away. */
data class DismissAction(val accountId: String) : TimelineEvent

/** The user blocked the account [accountId]: what came from it may be put away. */
data class DismissBlockAction(val accountId: String) : TimelineEvent

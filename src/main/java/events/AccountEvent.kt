package events

/** Something changed about the logged-in account whose key (AccountEntity.id) this is (MultiStateCoroutine case 12). */
data class AccountEvent(val accountId: Long) : TimelineEvent

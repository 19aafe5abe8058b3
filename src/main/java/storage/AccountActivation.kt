package storage

import accounts.AccountManager
import kotlin.coroutines.Continuation

/** The body of the database transaction that makes the account [accountId] the active one. */
class AccountActivation(
    private val accountId: Long,
    private val manager: AccountManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = manager.setActiveAccount(accountId)
}

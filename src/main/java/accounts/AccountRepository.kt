package accounts

import network.MastodonApi

/**
 * The accounts as MultiStateCoroutine kind 7 checks them: it verifies an account's token with its
 * server through [api] and, when the server accepts it, stores the account's change in [accountStore].
 */
class AccountRepository(
    @JvmField val api: MastodonApi,
    @JvmField val accountStore: AccountManager,
)

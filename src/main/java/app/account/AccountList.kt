package app.account

import accounts.AccountManager
import com.fenbevex.calreno.entity.Account
import db.AccountEntity
import network.MastodonApi

/**
 * The accounts logged in on this device, kept up to date with their servers: syncAccount reads an
 * account's profile as its server has it now (api/v1/accounts/verify_credentials, with its own
 * token) and saves name, avatar, header, emojis and lock in its row; a failed read leaves the row.
 */
class AccountList(private val manager: AccountManager, private val api: MastodonApi) {
    @JvmField
    val accounts = Accounts(manager)

    /** The stored accounts. */
    class Accounts(private val manager: AccountManager) {
        fun all(): List<AccountEntity> = manager.accounts
    }

    suspend fun syncAccount(account: AccountEntity) {
        val result = api.verifyToken("Bearer ${account.accessToken}", account.domain)
        val profile = (if (result.b()) result.i else null) as? Account ?: return
        manager.updateAccount(account) {
            it.copy(
                username = profile.localUsername,
                displayName = profile.displayName ?: profile.localUsername,
                profilePictureUrl = profile.avatar,
                staticProfilePictureUrl = profile.staticAvatar ?: profile.avatar,
                profileHeaderUrl = profile.header,
                emojis = profile.emojis,
                locked = profile.locked,
            )
        }
    }
}

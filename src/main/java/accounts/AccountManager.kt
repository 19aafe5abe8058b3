package accounts

import app.database.PollCacheLoader
import com.fenbevex.calreno.TabData
import com.fenbevex.calreno.db.AccountDao
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Account
import com.fenbevex.calreno.settings.QuotePolicy
import db.AccountEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import model.Visibility

/**
 * The app's accounts, kept in the database's account table: loaded when the manager is made, and
 * written back on each change. At most one account is active: the one the app acts for.
 */
class AccountManager(db: AppDatabase) {
    /** The database the accounts are kept in (a change of the active account runs in its transaction). */
    @JvmField
    val database: AppDatabase = db

    @JvmField
    val accountDao: AccountDao = db.accountDao

    private val accountsFlow = MutableStateFlow(accountDao.loadAll())

    private val activeFlow = MutableStateFlow(accountsFlow.value.firstOrNull { it.isActive })

    /** Held while an account's change is read, made and stored. */
    private val updates = Mutex()

    /** All accounts, the active one first. */
    val accounts: List<AccountEntity>
        get() = accountsFlow.value

    val activeAccountFlow: StateFlow<AccountEntity?> = activeFlow

    val activeAccount: AccountEntity?
        get() = activeFlow.value

    /**
     * Stores what [changer] makes of the account as it is stored when the change runs (not of the copy
     * [account] that the caller took earlier, which an earlier change may have outdated), and shows it in
     * place of the old one. Changes run one at a time, so that none undoes another.
     */
    suspend fun updateAccount(account: AccountEntity, changer: (AccountEntity) -> AccountEntity) = updates.withLock {
        accountDao.insertOrReplace(changer(accountDao.loadAll().find { it.id == account.id } ?: account))
        reload()
    }

    /** updateAccount as AccountRepository's callers name it. */
    suspend fun update(account: AccountEntity, changer: (AccountEntity) -> AccountEntity) = updateAccount(account, changer)

    /** updateAccount with a changer that Java code wrote as a plain Function1 (the settings' updaters). */
    @Suppress("UNCHECKED_CAST")
    suspend fun send(account: AccountEntity, changer: Function1<*, *>) = updateAccount(account, changer as (AccountEntity) -> AccountEntity)

    /** Makes the account with this id the active one; an unknown id changes nothing. */
    suspend fun setActiveAccount(accountId: Long) {
        PollCacheLoader(accountId, this).create()
        reload()
    }

    /**
     * Saves the account the user just logged in with and makes it the active one. Logging in again
     * to an account already here keeps its row and settings and takes the new token.
     */
    suspend fun addAccount(accessToken: String, domain: String, clientId: String, clientSecret: String, oauthScopes: String, account: Account) {
        activeAccount?.let { accountDao.insertOrReplace(it.copy(isActive = false)) }
        val existing = accounts.find { it.domain == domain && it.accountId == account.id }
        val entity = existing?.copy(accessToken = accessToken, clientId = clientId, clientSecret = clientSecret, oauthScopes = oauthScopes, isActive = true)
            ?: AccountEntity(
                0, domain, accessToken, clientId, clientSecret, true, account.id, account.localUsername,
                account.displayName ?: account.localUsername, account.avatar, account.staticAvatar ?: account.avatar,
                account.header, true, true, true, true, true, true, true, true, true, true, true, true, true, true,
                account.source?.privacy ?: Visibility.PUBLIC, 0, false, "", QuotePolicy.PUBLIC, false, false,
                true, "0", "0", account.emojis, DEFAULT_TABS, emptySet(), oauthScopes, "", 0, 0, account.locked, false,
                true, true, true,
            )
        accountDao.insertOrReplace(entity)
        reload()
    }

    private fun reload() {
        accountsFlow.value = accountDao.loadAll()
        activeFlow.value = accountsFlow.value.firstOrNull { it.isActive }
    }

    companion object {
        /** The main screen's tabs of a new account. */
        private val DEFAULT_TABS = listOf(TabData.HOME, TabData.NOTIFICATIONS, TabData.LOCAL, TabData.FEDERATED, TabData.DIRECT).map(::TabData)
    }
}

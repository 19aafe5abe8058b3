package accounts

import com.fenbevex.calreno.db.AccountDao
import com.fenbevex.calreno.db.AppDatabase
import db.AccountEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's accounts, kept in the database's account table: loaded when the manager is made, and
 * written back on each change. At most one account is active: the one the app acts for.
 */
class AccountManager(db: AppDatabase) {
    @JvmField
    val accountDao: AccountDao = db.accountDao

    private val accountsFlow = MutableStateFlow(accountDao.loadAll())

    private val activeFlow = MutableStateFlow(accountsFlow.value.firstOrNull { it.isActive })

    /** All accounts, the active one first. */
    val accounts: List<AccountEntity>
        get() = accountsFlow.value

    val activeAccountFlow: StateFlow<AccountEntity?> = activeFlow

    val activeAccount: AccountEntity?
        get() = activeFlow.value

    /** Stores what [changer] makes of the account, and shows it in place of the old one. */
    suspend fun updateAccount(account: AccountEntity, changer: (AccountEntity) -> AccountEntity) {
        accountDao.insertOrReplace(changer(account))
        reload()
    }

    /** Makes the account with this id the active one; an unknown id changes nothing. */
    suspend fun setActiveAccount(accountId: Long) {
        val target = accounts.find { it.id == accountId } ?: return
        activeAccount?.let { accountDao.insertOrReplace(it.copy(isActive = false)) }
        accountDao.insertOrReplace(target.copy(isActive = true))
        reload()
    }

    private fun reload() {
        accountsFlow.value = accountDao.loadAll()
        activeFlow.value = accountsFlow.value.firstOrNull { it.isActive }
    }
}

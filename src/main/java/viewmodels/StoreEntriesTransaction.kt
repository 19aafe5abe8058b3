package viewmodels

import app.coroutine.NotificationsViewModel
import app.database.AccountViewModel
import app.jobs.StatusMappingKt
import com.fenbevex.calreno.db.NotificationDao
import com.fenbevex.calreno.entity.Notification
import db.AccountEntity
import db.StatusDao
import java.math.BigInteger
import records.EntryEntity

/**
 * What a1.SuspendTask kind 3 stores, in one transaction, once the page [page] that fills the gap
 * [placeholderId] of the notifications cache came: each notification's account and status (for the
 * account [account]) and its row, in place of the placeholder. A full page (kind 3 asks for
 * [PAGE]) leaves a gap: a new placeholder stays at its end (below the page when it was loaded from the
 * newer side, above it when from the older side, the view model's loadMode).
 */
class StoreEntriesTransaction(
    private val dao: NotificationDao,
    private val viewModel: NotificationsViewModel,
    private val placeholderId: String?,
    private val page: List<*>,
    private val accountDao: AccountViewModel,
    private val statusDao: StatusDao,
    private val account: AccountEntity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val accountId = viewModel.accountId
        dao.delete(accountId, checkNotNull(placeholderId))
        for (item in page) {
            val notification = item as Notification
            insertAccount(StatusMappingKt.toAccountEntity(notification.account, account.id))
            notification.status?.let {
                insertAccount(StatusMappingKt.toAccountEntity(it.account, account.id))
                statusDao.insert(StatusMappingKt.toStatusEntity(it, account.id, false, false, false, false))
            }
            dao.insertEntry(
                EntryEntity(
                    accountId, notification.type, notification.id, notification.account.id, notification.status?.id,
                    notification.createdAt.time, notification.report?.id, notification.accountWarning?.id, false,
                ),
            )
        }
        if (page.size >= PAGE) {
            val ids = page.map { BigInteger((it as Notification).id) }
            val gap = if (viewModel.loadMode == NotificationsViewModel.LoadMode.NEWER_SIDE) ids.min() - BigInteger.ONE else ids.max() + BigInteger.ONE
            dao.insertEntry(EntryEntity(accountId, null, gap.toString(), null, null, null, null, null, false))
        }
    }

    private suspend fun insertAccount(entity: db.TimelineAccountEntity) {
        accountDao.insertAccount(entity)
    }

    companion object {
        /** The page size a1.SuspendTask kind 3 asks the server for. */
        const val PAGE = 30
    }
}

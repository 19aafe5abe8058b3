package timeline

import accounts.AccountManager
import androidx.lifecycle.ViewModel
import app.database.AccountViewModel
import app.jobs.StatusMappingKt
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Status
import db.AccountEntity
import db.StatusDao
import entities.LoadStateDao
import entities.LoadStateEntity
import network.MastodonApi

/**
 * Loads the pages of the account's timelines into the local cache, in one direction (kind): older
 * pages below the timeline's oldest loaded status, or newer ones above its newest. The cache keeps each
 * status once for the account; which timelines hold it is kept beside it (TimelineItemEntity).
 */
class TimelineViewModel(
    val db: AppDatabase,
    val accountManager: AccountManager,
    val api: MastodonApi,
    val accountId: Long,
    val kind: Kind,
) : ViewModel() {
    enum class Kind { OLDER, NEWER }

    /** The timeline's path on the server and the status id to page from in this direction (null: from the top). */
    suspend fun pageKeys(stateDao: LoadStateDao, timelineId: String): Pair<String, String?> {
        val state = stateDao.get(accountId, timelineId)
        return "api/v1/timelines/$timelineId" to if (kind == Kind.OLDER) state?.olderKey else state?.newerKey
    }

    /**
     * Caches a fetched page (newest first) of the timeline [timelineId] for the active account: each status
     * and its author, then the keys of the page's ends, as the timeline's state that is no longer loading.
     */
    suspend fun storePage(
        stateDao: LoadStateDao,
        timelineId: String,
        page: List<Status>,
        timelineDao: AccountViewModel,
        statusDao: StatusDao,
        account: AccountEntity,
    ) {
        storeStatuses(timelineId, page, timelineDao, statusDao, account)
        val stored = stateDao.get(accountId, timelineId)
        // Each end's key moves with the pages fetched in its direction; the first page sets both.
        val olderKey = if (kind == Kind.OLDER || stored?.olderKey == null) page.lastOrNull()?.id else null
        val newerKey = if (kind == Kind.NEWER || stored?.newerKey == null) page.firstOrNull()?.id else null
        stateDao.insert(LoadStateEntity(accountId, timelineId, olderKey, newerKey, false))
    }

    /**
     * Caches each status of [page] and its author for [account], as one of the timeline [timelineId]'s (a page of either
     * end, or one that fills a gap).
     */
    suspend fun storeStatuses(timelineId: String, page: List<Status>, timelineDao: AccountViewModel, statusDao: StatusDao, account: AccountEntity) {
        for (status in page) {
            val shown = status.reblog ?: status
            timelineDao.insertAccount(StatusMappingKt.toAccountEntity(shown.account, account.id))
            statusDao.insert(
                StatusMappingKt.toStatusEntity(status, account.id, account.alwaysOpenSpoiler, account.alwaysShowSensitiveMedia || !shown.sensitive, true, false),
            )
            statusDao.addToTimeline(account.id, timelineId, status.id)
        }
    }
}

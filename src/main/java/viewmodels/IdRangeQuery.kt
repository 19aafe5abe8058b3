package viewmodels

import app.coroutine.NotificationsViewModel
import com.fenbevex.calreno.db.NotificationDao

/**
 * The read a1.SuspendTask kind 3 runs in a transaction before it fills the gap [placeholderId] of the
 * notifications cache: the ids of the cached notifications on both sides of it, as a qi.f_2 (newer, older;
 * null where the gap has no neighbour on that side). [kind] 1 is that read.
 */
class IdRangeQuery(
    private val dao: NotificationDao,
    private val viewModel: NotificationsViewModel,
    private val placeholderId: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend () -> qi.f_2 {
    override suspend fun invoke(): qi.f_2 {
        check(kind == 1) { "IdRangeQuery kind $kind" }
        return dao.idsAround(viewModel.accountId, checkNotNull(placeholderId))
    }
}

/*
 * Declares the poll operations that PollFetcher subclasses provide, plus a static helper. The
 * helper reads a timeline status by content and user id, then writes back a copy of its poll with
 * voted cleared.
 */
package app.database

import jj.performSuspending
import app.db.TimelineStatusEntity
import com.fenbevex.calreno.entity.Poll

abstract class PollFetcher {
    abstract suspend fun observePoll(id: Long, content: String, expanded: Boolean): Any?

    abstract suspend fun refreshPoll(status: TimelineStatusEntity)

    companion object {
        @JvmStatic
        suspend fun loadPollState(self: PollFetcher, userId: Long, content: String) {
            val dao = self as AccountViewModel
            val current = performSuspending(dao.database, true, false, StatusQuery(content, userId, dao)) as TimelineStatusEntity?
                ?: return
            val pollEntity = current.poll ?: return
            val pollEntity2: Poll = pollEntity.copy(voted = false)
            // Write the updated poll back inside a transaction
            performSuspending(dao.database, false, true, DeferredWriteAction(self as AccountViewModel, pollEntity2, userId, content, 0))
        }
    }
}

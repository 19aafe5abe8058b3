/*
 * Suspend function object whose variant picks one of two paths: 0 and 1 run a database block, and
 * any other value answers a follow request. The second constructor stores the database and block
 * for the database path. The first constructor fixes variant 2 and keeps the view model, account
 * id and notification id in scope, source and action. The deferred flag sets transaction mode on
 * the database path and chooses authorize (true) or reject (false) on the follow-request path.
 */
package app.notifications

import android.util.Log
import app.coroutine.NotificationsViewModel as ComposeLayoutState
import database.NotificationQuery
import database.g0_2
import database.h0_2
import database.y_2
import h8.t
import h8.d
import f8.b
import f8.c
import f8.f
import jj.a_2

class FollowRequestResponse private constructor(
    private val variant: Int,
    private val deferred: Boolean,
    private val inTransaction: Boolean,
    private val scope: Any?,
    private val source: Any?,
    private val action: Any?,
) : suspend (Any?) -> Any? {

    constructor(deferred: Boolean, viewModel: ComposeLayoutState, accountId: String, notificationId: String) :
        this(2, deferred, false, viewModel, accountId, notificationId)

    constructor(inTransaction: Boolean, deferred: Boolean, database: y_2, block: (Any?) -> Any?, variant: Int) :
        this(variant, deferred, inTransaction, null, database, block)

    override suspend operator fun invoke(value: Any?): Any? =
        when (variant) {
            0 -> this.coroutineScope(value as h0_2)
            1 -> this.coroutineScope(value as h0_2)
            else -> this.dispatchApplicationServiceCompletion()
        }

    // Runs the block directly, or inside a transaction; writes sync the invalidation tracker
    // before and schedule a refresh after when no outer transaction is open.
    @Suppress("UNCHECKED_CAST")
    private suspend fun coroutineScope(transactor: h0_2): Any? {
        val database = source as y_2
        val block = action as (Any?) -> Any?
        if (!inTransaction) {
            // Outside a transaction the block receives d() of the transactor cast to t, and any
            // other transactor type throws ClassCastException.
            return block((transactor as t).d())
        }
        val mode = if (deferred) g0_2.DEFERRED else g0_2.IMMEDIATE
        if (!deferred && !transactor.b()) {
            database.f.b()
        }
        val result = transactor.c(mode, TransactionBlock(block, variant))
        // Deferred runs return here, so they never schedule the refresh below.
        if (deferred) {
            return result
        }
        if (!transactor.b()) {
            val tracker = database.f
            tracker.c.f(tracker.f, tracker.g)
        }
        return result
    }

    private suspend fun dispatchApplicationServiceCompletion(): Any? {
        val viewModel = scope as ComposeLayoutState
        val accountId = source as String
        val api = viewModel.api
        val result = if (!deferred)
            api.rejectFollowRequest(accountId)
        else
            api.authorizeFollowRequest(accountId)
        // On failure the error is logged and emitted to events, and neither the stored
        // notification nor the counter is touched.
        val throwable = result.a()
        if (throwable != null) {
            Log.e("NotificationsViewModel", "Failed to to respond to follow request from account id " + accountId + ".", throwable)
            viewModel.events.emit(throwable)
            return Unit
        }
        val dao = viewModel.db.notificationDao()
        // action carries the notification id given to the first constructor.
        jj.performSuspending(dao.db, false, true, NotificationQuery(viewModel.accountId, action as String, 1))
        if (deferred) {
            // Only accepted requests bump the counter, which is read as any Number and written
            // back as a Long, so 3 becomes 4L.
            val counter = viewModel.state
            val count = (counter.value as Number).toLong() + 1L
            counter.value = count
        }
        return Unit
    }
}

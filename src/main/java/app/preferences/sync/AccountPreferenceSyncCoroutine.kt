/*
 * Suspend helpers that sync account preferences, accounts and statuses, plus a callable body that
 * runs an action behind a StateHolder gate. The secondary constructor stores a call to runWithLock
 * as the body, and invoke starts that body directly in the caller's continuation. In runAll,
 * several flow collectors share one channel, and whichever collector finishes last closes it.
 */
package app.preferences.sync

import androidx.preference.ListPreference
import app.core.ActionContinuation
import db.AccountEntity
import app.database.PreferenceSyncState
import app.account.AccountList
import app.session.AccountSession
import app.state.StateHolder
import app.support.ResourceHolder
import app.calreno.coroutines2.PreferenceValue
import com.fenbevex.calreno.components.preference.AccountPreferencesFragment
import uj.Flow
import coroutines.TaskAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import callback.ValueCallback

class AccountPreferenceSyncCoroutine() : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /** The body as R8 built the lambda: runWithLock of the runner's isolated block (ResourceHolder.runSuspending). */
    private var body: (suspend () -> Unit)? = null

    constructor(resource: ResourceHolder, mode: Int, action: ValueCallback, continuation: Continuation<*>?) : this() {
        body = { runWithLock(resource, mode, action) }
    }

    /** Run as the coroutineScope block (scope.CoroutineUtils.runScoped). */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        checkNotNull(body) { "no body" }.startCoroutineUninterceptedOrReturn(continuation)


    suspend fun syncPreference(
        fragment: AccountPreferencesFragment,
        account: AccountEntity,
        preference: ListPreference,
        id: Int
    ) {
        // The sync state is saved first, then the preference's current value is sent to sync. The
        // !! throws if either fragment service is null.
        fragment.settingsRepository!!.save(
            account,
            PreferenceSyncState(id, 1)
        )
        fragment.notificationService!!.sync(PreferenceValue(preference.value))
    }

    suspend fun syncAccounts(accountList: AccountList) {
        // Accounts sync one at a time, so a throw from syncAccount stops the loop and leaves the
        // remaining accounts unsynced.
        for (account in accountList.accounts.all()) {
            accountList.syncAccount(account)
        }
    }

    suspend fun runAll(
        flows: Array<Flow>,
        index: Int,
        counter: AtomicInteger,
        channel: Channel<Any?>
    ) {
        // The decrement runs in finally, so a collector that fails or is cancelled still counts
        // down. If the counter starts at 3, only the third collector to finish sees 0.
        try {
            flows[index].collect(TaskAction(index, 0, channel))
        } finally {
            // The last flow to finish closes the shared channel
            if (counter.decrementAndGet() == 0) {
                channel.close()
            }
        }
    }

    suspend fun syncStatuses(session: AccountSession) {
        for (handle in session.statuses) {
            // withContext suspends until each handle's work on Dispatchers.IO finishes, so the
            // handles run one after another.
            withContext(Dispatchers.IO, ActionContinuation(9, handle, session.context, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    suspend fun runWithLock(
        resource: ResourceHolder,
        mode: Int,
        action: suspend () -> Unit
    ) {
        val holder = resource.target as StateHolder
        val job = coroutineContext[Job] ?: throw IllegalStateException(
            "Internal error. coroutineScope should've created a job."
        )
        // If the holder turns down this mode and job, the action never runs and onEmpty is not
        // called.
        if (!holder.onNotEmpty(mode, job)) {
            return
        }
        try {
            action()
        } finally {
            // onEmpty runs after every admitted action, even one that throws or is cancelled.
            holder.onEmpty(job)
        }
    }
}

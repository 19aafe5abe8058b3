package database

import actionmode.ActionCallbacks
import actionmode.ActionModeCallback
import actionmode.SelectionCallback
import actionmode.SelectionSession
import actionmode.SelectionState
import android.os.Looper
import android.view.ActionMode
import android.view.View
import java.util.concurrent.locks.ReentrantLock
import app.bits.Releasable
import app.database.PollCacheLoader
import app.media.BackgroundTask
import app.notifications.BatchRelationshipUpdate
import app.pool.ResourcePool
import api.instance.ForwardingCollector
import kotlinx.coroutines.flow.MutableStateFlow
import pipeline.ResultTask
import pipeline.SubscriptionState
import queue.FailedResult
import queue.FlagState
import queue.FlowSubscription
import queue.InsertMode
import queue.InsertQueue
import queue.LoadParams
import queue.LoadedResult
import queue.SegmentLock
import runtime.StateHolder
import selection.SelectionRequest
import selection.StateProvider
import selection.StateUpdate

/**
 * Runs [block] within a coroutine-based database transaction:
 * begin → execute → commit → end.
 */
suspend fun runInTransaction(scope: ScopeHolder, block: suspend () -> Any?): Any? {
    // begin is outside try, so end is not called if begin throws.
    scope.begin()
    try {
        val result = block()
        // Commit is reached only when block returns normally. On an exception, end runs without
        // commit.
        scope.commit()
        return result
    } finally {
        scope.end()
    }
}

/**
 * Runs the work for [loader] through [ScopeHolder.execute] with the flag off
 * and returns its result.
 */
suspend fun runBatch(scope: ScopeHolder, loader: PollCacheLoader): Any? {
    return scope.execute(false, BatchRelationshipUpdate(scope, null, loader, 0))
}

private fun releaseSelection(
    releasable: Releasable,
    state: SelectionState,
    anchorView: View,
) {
    // The pending show task is removed here, so it cannot start an action mode after cleanup.
    releasable.release()
    state.actionMode?.finish()
    state.showTask?.let { anchorView.removeCallbacks(it) }
    state.actionMode = null
}

/**
 * Starts the action mode for [request] (posting to the view's thread when called
 * from another looper), waits until the session completes and then cleans up.
 */
suspend fun runWithSelection(state: SelectionState, request: SelectionRequest) {
    val releasable: Releasable = state.releasable
    val anchorView: View = state.view
    val session = SelectionSession()
    val defaultCallbacks = ActionCallbacks(session, SelectionCallback(state, request, 0), SelectionCallback(state, request, 1), anchorView)
    val decorated = state.decorator
    // If the decorator returns null, the default callbacks are used.
    val callbacks: ActionCallbacks = if (decorated != null) decorated(defaultCallbacks) as ActionCallbacks? ?: defaultCallbacks else defaultCallbacks
    val looper: Looper? = Looper.myLooper()
    val handler = anchorView.handler
    val actionMode: ActionMode
    // The action mode must be started on the view's looper. A different looper, or no view handler
    // while on a looper thread, goes through post instead.
    if (looper != handler?.looper) {
        // Each call posts a new task for its own session and callbacks. It is kept in
        // state so releaseSelection can remove it.
        val task = BackgroundTask(state, callbacks, session, 14)
            .also { state.showTask = it }
        anchorView.post(task)
    } else {
        // A null action mode returns at once, without waiting and without calling
        // releaseSelection.
        actionMode = anchorView.startActionMode(ActionModeCallback(callbacks), 1) ?: return
        state.actionMode = actionMode
    }
    // Cleanup runs on both paths. The catch rethrows, so cancellation and failures still reach the
    // caller after release.
    try {
        session.completion.await()
    } catch (t: Throwable) {
        releaseSelection(releasable, state, anchorView)
        throw t
    }
    releaseSelection(releasable, state, anchorView)
}

/**
 * Sets [update] on the holder's state while waiting on it,
 * then clears it to null.
 */
suspend fun runWithState(holder: StateProvider, update: StateUpdate) {
    val state: StateHolder = holder.state
    try {
        state.setValue(update)
        update.completion.await()
    } finally {
        // Also runs when the await is cancelled, so the update never stays set.
        state.setValue(null)
    }
}

/**
 * Swaps in the new receiver, replays the requests a placeholder
 * receiver recorded, then collects the subscription's flow.
 */
suspend fun collectSubscription(subscription: FlowSubscription, state: SubscriptionState) {
    val receiver = subscription.receiver
    val previous = state.receiver
    // The receiver is swapped before replay. Retry is replayed before refresh.
    state.receiver = receiver
    if (previous is FlagState) {
        if (previous.retryRequested) {
            receiver.retry()
        }
        if (previous.refreshRequested) {
            receiver.refresh()
        }
    }
    subscription.flow.collect(ForwardingCollector(16, state, subscription))
}

/**
 * Takes queued entries one at a time under the pool's lock, publishes the
 * queue's snapshot, loads each entry and posts the outcome.
 * Returns once the queue is empty.
 */
suspend fun drainInsertQueue(insertQueue: InsertQueue) {
    val pool: ResourcePool = insertQueue.pool
    while (true) {
        val obj: ResourcePool = pool
        val segments = obj.entries as SegmentLock
        val lock = obj.lock as ReentrantLock
        var next: Pair<*, *>?
        lock.lock()
        try {
            next = segments.next()
            val stateFlow = obj.stateFlow as MutableStateFlow<Any?>
            val snapshot = segments.snapshot()
            stateFlow.value = snapshot
        } finally {
            lock.unlock()
        }
        // Returns only after publishing, so the empty-queue snapshot is still emitted.
        if (next == null) return
        val mode = next.first as InsertMode
        val params = next.second as LoadParams
        // Loading runs outside the lock, so other callers can enqueue meanwhile.
        val result = insertQueue.source.load(mode, params)
        // Result types other than these two are not posted.
        when (result) {
            is LoadedResult -> pool.post(ResultTask(15, mode, result))
            is FailedResult -> pool.post(ResultTask(16, mode, result))
        }
    }
}

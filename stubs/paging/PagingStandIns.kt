// Stand-ins under invented names for AndroidX Paging 3.4.0 internals (Kotlin-internal in the library)
// that R8 merged into the app's classes: PageList = PlaceholderPaddedList (size = its loaded item
// count), SnapshotPair, PageDiffCallback and PageDiffResult = the list diff of
// app/core/ActionContinuation.java (case 11); RemoteAccess = RemoteMediatorAccessImpl
// (app/coroutine/RemoteRefresher.kt, kind 4: source = the remote mediator, lockedState = its state
// under a lock); PageProducerScope = SimpleProducerScope (SuspendActionContinuation.kt, engineFlow).
@file:OptIn(androidx.paging.ExperimentalPagingApi::class)

package paging

import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.recyclerview.widget.DiffUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

typealias PageProducerScope = z7.u2_2

class PageList(@JvmField val items: List<Any?>) {
    @JvmField val size: Int = items.size

    fun getItem(index: Int): Any? = items[index]
}

class SnapshotPair(@JvmField val previous: PageList, @JvmField val current: PageList)

/** Compares the loaded items of two lists through the differ's item callback. */
class PageDiffCallback(
    private val previous: PageList,
    private val current: PageList,
    private val differ: diffing.DiffSupport,
    private val previousSize: Int,
    private val currentSize: Int,
) : DiffUtil.Callback() {
    override fun getOldListSize() = previousSize

    override fun getNewListSize() = currentSize

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = previous.getItem(oldItemPosition) ?: return false
        val new = current.getItem(newItemPosition) ?: return false
        return old === new || old.javaClass == new.javaClass && differ.areItemsTheSame(old, new)
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = previous.getItem(oldItemPosition) ?: return false
        val new = current.getItem(newItemPosition) ?: return false
        return differ.areContentsTheSame(old, new)
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val old = previous.getItem(oldItemPosition) ?: return null
        val new = current.getItem(newItemPosition) ?: return null
        return differ.getChangePayload(old, new)
    }
}

class PageDiffResult(@JvmField val diff: diffing.DiffOutcome, @JvmField val hasOverlap: Boolean)

@Suppress("UNCHECKED_CAST")
class RemoteAccess(@JvmField val scope: CoroutineScope, mediator: Any?) {
    @JvmField val source: RemoteMediator<Any, Any> = mediator as RemoteMediator<Any, Any>
    @JvmField val lockedState = LockedState()

    /** The mediator's request state: a pending refresh (the paging state it was asked with), whether
     *  the end was reached, the last refresh error, and pending prepend/append requests. */
    class State {
        @JvmField var pendingRefresh: PagingState<Any, Any>? = null
        @JvmField var pendingBoundary: PagingState<Any, Any>? = null
        @JvmField var endReached = false
        @JvmField var refreshError: Throwable? = null

        fun currentSnapshot(): PagingState<Any, Any>? = pendingRefresh

        /** Clears the refresh request; true if a prepend or append is waiting to run. */
        fun onRefreshSuccess(result: RemoteMediator.MediatorResult.Success): Boolean {
            pendingRefresh = null
            refreshError = null
            endReached = result.endOfPaginationReached
            if (endReached) pendingBoundary = null
            return pendingBoundary != null
        }

        fun onRefreshFailure(result: RemoteMediator.MediatorResult.Error): Boolean {
            pendingRefresh = null
            refreshError = result.throwable
            return pendingBoundary != null
        }
    }

    class LockedState {
        private val mutex = Mutex()
        private val state = State()

        suspend fun <R> withLock(block: (State) -> R): R = mutex.withLock { block(state) }
    }
}

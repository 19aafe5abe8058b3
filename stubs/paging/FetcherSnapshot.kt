// Stand-in under an invented name for AndroidX Paging 3.4.0's PageFetcherSnapshot (Kotlin-internal
// in the library), whose page-event flow body R8 merged into the app's file
// (SuspendActionContinuation.kt, engineFlow, which imports it as paging.PageSnapshot; that name is
// PagingState elsewhere): one generation of a pager over a PagingSource. It loads the first page,
// then the next pages as the UI's hints come near the end of what is loaded, sends each load as a
// page event, retries failed loads when asked, and lets a remote mediator refresh first. The
// members are the ones that body calls: collected, forwardPageEvents, forwardRetries,
// consumeRetries, stateHolder (lock, state.currentPagingState, state.loadStates),
// mediatorConnection (actions.post, requestRefresh), initialState, doInitialLoad,
// startHintCollection.
@file:OptIn(androidx.paging.ExperimentalPagingApi::class)

package paging

import androidx.paging.LoadState
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class FetcherSnapshot(
    private val source: PagingSource<Any, Any>,
    private val config: PagingConfig,
    private val initialKey: Any?,
    private val retryFlow: Flow<Unit>,
    /** The position in the loaded items that the UI has reached, each time it moves. */
    private val hints: Flow<Int>,
    @JvmField val mediatorConnection: MediatorConnection?,
    @JvmField val initialState: PagingState<Any, Any>?,
) : pager.PagerGeneration {
    /** Set by the first collection of this generation's events; a second one is refused. */
    @JvmField val collected = AtomicBoolean(false)

    @JvmField val stateHolder = StateHolder(config)

    private val events = Channel<FetchEvent>(Channel.BUFFERED)

    /** Sends this generation's page events on to the pager's flow until it closes. */
    suspend fun forwardPageEvents(scope: SendChannel<Any?>) {
        for (event in events) {
            try {
                scope.send(event)
            } catch (e: ClosedSendChannelException) {
                // the pager's flow is gone: the event has no one to go to
            }
        }
    }

    /** Passes each retry the UI asks for to the channel, dropping it while one is still waiting. */
    suspend fun forwardRetries(channel: SendChannel<Unit>) {
        retryFlow.collect { channel.trySend(Unit) }
    }

    /** Reloads what failed last, for each retry taken from the channel. */
    suspend fun consumeRetries(channel: ReceiveChannel<Unit>) {
        for (retry in channel) {
            val failed = stateHolder.lock.withLock { stateHolder.state.failedLoad() }
            when (failed) {
                LoadType.REFRESH -> doInitialLoad()
                LoadType.APPEND -> loadNext()
                else -> {}
            }
        }
    }

    suspend fun doInitialLoad() = load(LoadType.REFRESH, initialKey, config.initialLoadSize)

    /** Loads the next page whenever a hint comes within the prefetch distance of the end. */
    fun startHintCollection(scope: CoroutineScope) {
        scope.launch {
            hints.collect { position ->
                val loaded = stateHolder.lock.withLock { stateHolder.state.itemCount }
                if (position >= loaded - config.prefetchDistance) loadNext()
            }
        }
    }

    private suspend fun loadNext() {
        val key = stateHolder.lock.withLock { stateHolder.state.nextKey() } ?: return
        load(LoadType.APPEND, key, config.pageSize)
    }

    private suspend fun load(type: LoadType, key: Any?, size: Int) {
        stateHolder.lock.withLock { stateHolder.state.loadStates.set(type, LoadState.Loading) }
        val params = if (type == LoadType.REFRESH) {
            PagingSource.LoadParams.Refresh(key, size, config.enablePlaceholders)
        } else {
            PagingSource.LoadParams.Append(key!!, size, config.enablePlaceholders)
        }
        val event = when (val result = source.load(params)) {
            is PagingSource.LoadResult.Page -> stateHolder.lock.withLock {
                stateHolder.state.pages += result
                stateHolder.state.loadStates.set(type, LoadState.NotLoading(type != LoadType.REFRESH && result.nextKey == null))
                FetchEvent(type, result, stateHolder.state.loadStates.copy())
            }
            is PagingSource.LoadResult.Error -> stateHolder.lock.withLock {
                stateHolder.state.loadStates.set(type, LoadState.Error(result.throwable))
                FetchEvent(type, null, stateHolder.state.loadStates.copy())
            }
            is PagingSource.LoadResult.Invalid -> stateHolder.lock.withLock {
                stateHolder.state.loadStates.set(type, LoadState.NotLoading(false))
                FetchEvent(type, null, stateHolder.state.loadStates.copy())
            }
        }
        events.send(event)
    }

    /** The fetcher's state and the lock it is read and changed under. */
    class StateHolder(config: PagingConfig) {
        @JvmField val lock = Mutex()
        @JvmField val state = FetcherState(config)
    }

    /** The pages loaded so far and the load state of each direction. */
    class FetcherState(private val config: PagingConfig) {
        @JvmField val pages = mutableListOf<PagingSource.LoadResult.Page<Any, Any>>()
        @JvmField val loadStates = LoadStateMap()

        val itemCount: Int get() = pages.sumOf { it.data.size }

        fun nextKey(): Any? = pages.lastOrNull()?.nextKey

        /** The direction whose last load failed, or null. */
        fun failedLoad(): LoadType? = LoadType.entries.firstOrNull { loadStates.get(it) is LoadState.Error }

        /** The loaded pages as the paging library hands them to a mediator (anchor: the given position). */
        fun currentPagingState(anchorPosition: Int?): PagingState<Any, Any> = PagingState(pages.toList(), anchorPosition, config, 0)
    }

    /** The load state of each load type. */
    class LoadStateMap {
        private val states = LoadType.entries.associateWith<LoadType, LoadState> { LoadState.NotLoading(false) }.toMutableMap()

        fun get(type: LoadType): LoadState = states.getValue(type)

        fun set(type: LoadType, state: LoadState) {
            states[type] = state
        }

        fun copy(): LoadStateMap = LoadStateMap().also { it.states.putAll(states) }
    }

    /** A page event of this generation: the page a load of the type got (null when it got none) and the load states after it. */
    class FetchEvent(
        @JvmField val type: LoadType,
        @JvmField val page: PagingSource.LoadResult.Page<Any, Any>?,
        @JvmField val loadStates: LoadStateMap,
    ) : pager.PagerEvent

    /** The generation's link to a remote mediator: its actions run in order, refreshes in the scope. */
    class MediatorConnection(private val scope: CoroutineScope, private val mediator: RemoteMediator<Any, Any>) {
        @JvmField val actions = ActionQueue()

        fun requestRefresh(state: PagingState<Any, Any>) {
            scope.launch { mediator.load(LoadType.REFRESH, state) }
        }
    }

    /** Runs posted actions one at a time, in the order they were posted. */
    class ActionQueue {
        private val lock = Any()

        fun post(action: () -> Unit) = synchronized(lock) { action() }
    }
}

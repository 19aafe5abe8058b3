/*
 * Wraps several suspend loads in one callable object, and the kind field picks which branch invoke
 * runs. The constructor used decides what each field holds. The dao-and-key constructor feeds the
 * two dao branches. The source-and-snapshot constructor feeds the two page branches. The
 * access-and-flag constructor always sets kind 4 for the refresh. invoke only casts the fields
 * back, so a kind that doesn't match its constructor fails at a cast.
 */
package app.coroutine

import dao.EntryDao
import dao.ItemDao
import feed.CachedEntry
import feed.FeedMediator
import fetch.FetchOptions
import kotlin.jvm.internal.Ref
import model.Record
import paging.LoadFailure
import paging.LoadKind
import paging.LoadSuccess
import paging.PageSnapshot
import paging.RemoteAccess
import paging.RemoteSource

/** Suspend block running one of the remote loads below; [kind] selects which. */
class RemoteRefresher : suspend () -> Any? {

    /**
     * 0 and 2 load a page, 1 and 3 read two values from a dao, and any other value runs the
     * refresh.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the mediator for kinds 0 and 2; the other constructors leave it null.
     */
    @JvmField
    val owner: Any?

    @JvmField
    val target: Any?

    @JvmField
    val state: Any

    /**
     * Holds the lookup key for dao kinds, fetch options for page kinds, or the flag that the
     * refresh writes its outcome into.
     */
    @JvmField
    val extra: Any

    constructor(dao: Any, record: Record, key: String, kind: Int) {
        this.kind = kind
        owner = null
        target = dao
        state = record
        extra = key
    }

    constructor(source: RemoteSource, items: List<*>, snapshot: PageSnapshot, options: FetchOptions, kind: Int) {
        this.kind = kind
        owner = source
        target = items
        state = snapshot
        extra = options
    }

    constructor(access: RemoteAccess, refreshed: Ref.BooleanRef) {
        kind = 4
        owner = null
        target = null
        state = access
        extra = refreshed
    }

    override suspend fun invoke(): Any? {
        when (kind) {
            0 -> {
                return (owner as ItemMediator).loadPage(target as List<*>, state as PageSnapshot, extra as FetchOptions)
            }
            1 -> {
                val key = extra as String
                val id = (state as CachedItem).itemId
                val dao = target as ItemDao
                // Both reads take the same id and key and run in sequence; the pair keeps primary
                // first.
                val first = dao.loadPrimary(id, key)
                val second = dao.loadSecondary(id, key)
                return Pair(first, second)
            }
            2 -> {
                return (owner as FeedMediator).loadPage(target as List<*>, state as PageSnapshot, extra as FetchOptions)
            }
            3 -> {
                val key = extra as String
                val id = (state as CachedEntry).entryId
                val dao = target as EntryDao
                val first = dao.loadPrimary(id, key)
                val second = dao.loadSecondary(id, key)
                return Pair(first, second)
            }
            else -> {
                val access = state as RemoteAccess
                // Nothing to refresh until a snapshot exists.
                val snapshot = access.lockedState.withLock { it.currentSnapshot() } ?: return Unit
                val refreshed = extra as Ref.BooleanRef
                // The load runs outside the lock, which is taken again only to apply the result.
                val result = access.source.load(LoadKind.REFRESH, snapshot)
                // The flag gets whatever the locked state's success or failure handler returns.
                refreshed.element = when (result) {
                    is LoadSuccess -> access.lockedState.withLock { it.onRefreshSuccess(result) }
                    is LoadFailure -> access.lockedState.withLock { it.onRefreshFailure(result) }
                }
                return Unit
            }
        }
    }
}

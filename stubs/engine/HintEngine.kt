// Stand-ins under invented names for AndroidX Paging 3.4.0's hint handling (HintHandler and
// ViewportHint, Kotlin-internal in the library), as the body merged into
// app/support/ResourceHolder.kt (enqueue = HintHandler.processHint) and z7.v_2.e name them:
// Engine = the hint handler (queueHolder.queue = its state, a queue.Queue), Item = a viewport hint,
// PrependItem = an access hint, InsertMode = LoadType, ItemUtils.shouldReplace = whether a hint
// takes over from the previous one for a load direction, CoroutineException = the exception that
// aborts a flow collection early (owner = the collector that aborted it).
package engine

import kotlin.coroutines.cancellation.CancellationException

typealias InsertMode = androidx.paging.LoadType

class Engine(@JvmField val queueHolder: Holder) {
    class Holder(@JvmField val queue: Any)
}

/** A viewport hint: items shown before and after the viewport, and the page offsets it spans. */
open class Item(
    @JvmField val presentedItemsBefore: Int,
    @JvmField val presentedItemsAfter: Int,
    @JvmField val originalPageOffsetFirst: Int,
    @JvmField val originalPageOffsetLast: Int,
)

/** An access hint: sent when an item is read, with the index in its page. */
class PrependItem(
    @JvmField val pageOffset: Int,
    @JvmField val indexInPage: Int,
    presentedItemsBefore: Int,
    presentedItemsAfter: Int,
    originalPageOffsetFirst: Int,
    originalPageOffsetLast: Int,
) : Item(presentedItemsBefore, presentedItemsAfter, originalPageOffsetFirst, originalPageOffsetLast)

object ItemUtils {
    /** A hint from other pages always wins; in the same pages, the one closer to the edge that
     *  loads (fewer items before for PREPEND, after for APPEND) wins, ties going to the new one. */
    @JvmStatic
    fun shouldReplace(hint: Item, previous: Item?, mode: InsertMode): Boolean {
        if (previous == null) return true
        if (previous is PrependItem && hint !is PrependItem) return false
        if (hint is PrependItem && previous !is PrependItem) return true
        if (hint.originalPageOffsetFirst != previous.originalPageOffsetFirst) return true
        if (hint.originalPageOffsetLast != previous.originalPageOffsetLast) return true
        return when (mode) {
            InsertMode.PREPEND -> previous.presentedItemsBefore >= hint.presentedItemsBefore
            InsertMode.APPEND -> previous.presentedItemsAfter >= hint.presentedItemsAfter
            else -> throw IllegalArgumentException("invalid load type for hints: $mode")
        }
    }
}

class CoroutineException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")

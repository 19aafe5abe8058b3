// Stand-ins under invented names: foundation's lazy-layout types the LazyList body names.
// LayoutMeasurePolicy = the measure block LazyLayout takes (foundation 1.8 has no class for it);
// StickyPlacement = foundation's StickyItemsPlacement; StickyPlacements.DEFAULT = StickToTopPlacement;
// BeyondBoundsInfo = the internal LazyLayoutBeyondBoundsInfo (the intervals kept composed beyond the
// visible ones for a focus search; none here); LayoutSemanticState = the internal
// LazyLayoutSemanticState.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package lazylayout

import androidx.compose.ui.semantics.CollectionInfo

/** The measure block LazyLayout takes, `LazyLayoutMeasureScope.(Constraints) -> MeasureResult`, typed
 * without the experimental LazyLayoutMeasureScope so that callers need no opt-in. */
typealias LayoutMeasurePolicy = (Any?, Any?) -> Any?

/** Where sticky headers stick (StickyItemsPlacement is internal to Kotlin callers in foundation 1.8). */
interface StickyPlacement {
    /** Offset of a sticking item that starts at [itemOffset], for a viewport starting at [beforeContentPadding]. */
    fun stickingOffset(itemOffset: Int, beforeContentPadding: Int): Int
}

object StickyPlacements {
    /** StickyItemsPlacement.StickToTopPlacement: headers stick to the top of the viewport. */
    @JvmField
    val DEFAULT: StickyPlacement = object : StickyPlacement {
        override fun stickingOffset(itemOffset: Int, beforeContentPadding: Int): Int = maxOf(itemOffset, -beforeContentPadding)
    }
}

class BeyondBoundsInfo {
    /** Intervals of items kept composed beyond the visible ones. */
    val intervals: MutableList<IntRange> = mutableListOf()

    fun hasIntervals(): Boolean = intervals.isNotEmpty()
}

interface LayoutSemanticState {
    val scrollOffset: Float
    val maxScrollOffset: Float

    suspend fun animateScrollBy(delta: Float): Float

    suspend fun scrollToItem(index: Int)

    fun collectionInfo(): CollectionInfo
}

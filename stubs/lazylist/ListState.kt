// Stand-in under an invented name: foundation's LazyListState with the internal members R8 left to the
// LazyList body (beyondBoundsInfo, remeasurementModifier, awaitLayoutModifier, itemAnimator,
// interactionSource, prefetchState); none of them is public. A small scroll state of its own: the
// first visible item and its offset, moved by scroll deltas that lazylist.MeasurePolicyImpl applies.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package lazylist

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import lazylayout.BeyondBoundsInfo

class ListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) : ScrollableState {
    /** Index of the first visible item. */
    var firstIndex by mutableIntStateOf(firstVisibleItemIndex)

    /** How far the first visible item is scrolled off the top, in pixels. */
    var firstOffset by mutableIntStateOf(firstVisibleItemScrollOffset)

    /** Scroll delta not yet applied by a measure pass (positive moves the content down). */
    var pendingDelta by mutableFloatStateOf(0f)

    var canScrollForwardState by mutableStateOf(false)
    var canScrollBackwardState by mutableStateOf(false)

    /** Number of items the last measure pass saw. */
    var itemCount by mutableIntStateOf(0)

    /** Indices of the items placed by the last measure pass. */
    var visibleIndices: IntRange = IntRange.EMPTY

    private val scrollableState = ScrollableState { delta ->
        when {
            delta < 0 && !canScrollForwardState -> 0f
            delta > 0 && !canScrollBackwardState -> 0f
            else -> {
                pendingDelta += delta
                delta
            }
        }
    }

    val beyondBoundsInfo: BeyondBoundsInfo = BeyondBoundsInfo()
    val remeasurementModifier: Modifier = Modifier
    val awaitLayoutModifier: Modifier = Modifier
    val itemAnimator: ItemAnimator = ItemAnimator()
    val interactionSource: MutableInteractionSource = MutableInteractionSource()
    /** A LazyLayoutPrefetchState (typed Any: that class is experimental API). */
    val prefetchState: Any = LazyLayoutPrefetchState()

    /** Takes the scroll delta the next measure pass applies. */
    fun consumePendingDelta(): Float {
        val delta = pendingDelta
        pendingDelta = 0f
        return delta
    }

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        scroll {
            firstIndex = index
            firstOffset = scrollOffset
        }
    }

    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) =
        scrollableState.scroll(scrollPriority, block)

    override fun dispatchRawDelta(delta: Float): Float = scrollableState.dispatchRawDelta(delta)

    override val isScrollInProgress: Boolean get() = scrollableState.isScrollInProgress
    override val canScrollForward: Boolean get() = canScrollForwardState
    override val canScrollBackward: Boolean get() = canScrollBackwardState

    /** Stand-in for the internal LazyLayoutItemAnimator: its modifier (no item animations here). */
    class ItemAnimator {
        val modifier: Modifier = Modifier
    }
}

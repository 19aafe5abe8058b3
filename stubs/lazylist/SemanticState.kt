// Stand-in under an invented name: foundation's internal LazyLayoutSemanticState of a lazy list
// (no public API): scroll position and range for accessibility, over the lazylist.ListState.
package lazylist

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.ui.semantics.CollectionInfo
import lazylayout.LayoutSemanticState

class SemanticState(private val state: ListState) : LayoutSemanticState {
    override val scrollOffset: Float
        get() = state.firstIndex + state.firstOffset / 100_000f

    override val maxScrollOffset: Float
        get() = if (state.canScrollForward) scrollOffset + 100f else scrollOffset

    override suspend fun animateScrollBy(delta: Float): Float = state.animateScrollBy(delta)

    override suspend fun scrollToItem(index: Int) {
        state.scrollToItem(index)
    }

    override fun collectionInfo(): CollectionInfo = CollectionInfo(rowCount = -1, columnCount = 1)
}

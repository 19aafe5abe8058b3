// Stand-in under an invented name: foundation's lazy-layout modifiers as R8 left them in
// androidx.compose.foundation.lazy.layout.a_2 (both internal): a(state, info, orientation) =
// lazyLayoutBeyondBoundsModifier (no items are kept beyond bounds here, so it adds nothing);
// b(modifier, itemProvider, semanticState, orientation, enabled) = lazyLayoutSemantics (scroll axis
// range, scroll-to-index and collection info).
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package androidx.compose.foundation.lazy.layout

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.horizontalScrollAxisRange
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.scrollToIndex
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.verticalScrollAxisRange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lazylayout.BeyondBoundsInfo
import lazylayout.LayoutSemanticState
import lazylist.BeyondBoundsState

object a_2 {
    @JvmStatic
    fun a(state: BeyondBoundsState, info: BeyondBoundsInfo, orientation: Orientation): Modifier = Modifier

    @JvmStatic
    fun b(
        modifier: Modifier,
        itemProvider: () -> Any?,
        state: LayoutSemanticState,
        orientation: Orientation,
        enabled: Boolean,
    ): Modifier = modifier.semantics {
        isTraversalGroup = true
        val range = ScrollAxisRange(value = { state.scrollOffset }, maxValue = { state.maxScrollOffset })
        if (orientation == Orientation.Vertical) verticalScrollAxisRange = range else horizontalScrollAxisRange = range
        if (enabled) {
            scrollToIndex { index ->
                val count = (itemProvider() as LazyLayoutItemProvider).itemCount
                require(index in 0 until count) { "Can't scroll to index $index, it is out of bounds [0, $count)" }
                CoroutineScope(Dispatchers.Main).launch { state.scrollToItem(index) }
                true
            }
        }
        collectionInfo = state.collectionInfo()
    }
}

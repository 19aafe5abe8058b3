// Stand-in under an invented name: foundation's internal LazyItemScopeImpl (no public API), the
// LazyItemScope of a lazy list's items; start / end are its max-width / max-height states, which the
// measure pass sets to the list's size for fillParentMaxWidth / fillParentMaxHeight.
package lazylist

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout

class VisibleRange : LazyItemScope {
    var start: MutableIntState = mutableIntStateOf(Int.MAX_VALUE)
    var end: MutableIntState = mutableIntStateOf(Int.MAX_VALUE)

    fun setMaxSize(width: Int, height: Int) {
        start.intValue = width
        end.intValue = height
    }

    override fun Modifier.fillParentMaxSize(fraction: Float): Modifier =
        fillParentMaxWidth(fraction).fillParentMaxHeight(fraction)

    override fun Modifier.fillParentMaxWidth(fraction: Float): Modifier = layout { measurable, constraints ->
        val max = start.intValue
        val width = if (max == Int.MAX_VALUE) constraints.maxWidth else (max * fraction).toInt()
        val placeable = measurable.measure(constraints.copy(minWidth = width, maxWidth = width))
        layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }

    override fun Modifier.fillParentMaxHeight(fraction: Float): Modifier = layout { measurable, constraints ->
        val max = end.intValue
        val height = if (max == Int.MAX_VALUE) constraints.maxHeight else (max * fraction).toInt()
        val placeable = measurable.measure(constraints.copy(minHeight = height, maxHeight = height))
        layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}

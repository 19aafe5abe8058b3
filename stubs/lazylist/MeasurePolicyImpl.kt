// Stand-in under an invented name: the measure policy of foundation's LazyList (the internal
// rememberLazyListMeasurePolicy block, no public API), for a vertical list: it applies the pending
// scroll to the first visible item and offset, measures the items that fit (content padding and the
// arrangement's spacing between them), places them by the horizontal alignment and records what it
// showed in the lazylist.ListState.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package lazylist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

/**
 * Unlike foundation's LazyList, which uses its coroutine scope, graphics context and sticky-item
 * placement for item animations and pinned sticky headers, this stub keeps coroutineScope,
 * graphicsContext and stickyPlacement but never reads them, so sticky headers scroll away and
 * items are not animated.
 */
class MeasurePolicyImpl(
    private val state: ListState,
    private val contentPadding: PaddingValues,
    private val itemProvider: () -> Any?,
    private val verticalArrangement: Arrangement.Vertical,
    private val coroutineScope: CoroutineScope,
    private val graphicsContext: GraphicsContext,
    private val stickyPlacement: lazylayout.StickyPlacement?,
    private val horizontalAlignment: Alignment.Horizontal,
) : (Any?, Any?) -> Any? {
    /** The measure block: [scope] is the LazyLayoutMeasureScope, [boxedConstraints] the Constraints. */
    override fun invoke(scope: Any?, boxedConstraints: Any?): Any? = measure(scope as LazyLayoutMeasureScope, boxedConstraints as Constraints)

    private fun measure(scope: LazyLayoutMeasureScope, constraints: Constraints): MeasureResult = with(scope) {
        val provider = itemProvider() as LazyLayoutItemProvider
        val itemCount = provider.itemCount
        val top = contentPadding.calculateTopPadding().roundToPx()
        val bottom = contentPadding.calculateBottomPadding().roundToPx()
        val start = contentPadding.calculateLeftPadding(layoutDirection).roundToPx()
        val end = contentPadding.calculateRightPadding(layoutDirection).roundToPx()
        val spacing = verticalArrangement.spacing.roundToPx()
        // An unbounded height gives an endless viewport, so every item is measured and placed.
        // Foundation's LazyList instead throws when a vertically scrolling list is measured with
        // an infinite maximum height.
        val viewport = if (constraints.hasBoundedHeight) constraints.maxHeight - top - bottom else Int.MAX_VALUE
        val childConstraints = Constraints(maxWidth = (constraints.maxWidth - start - end).coerceAtLeast(0))
        fun measureItem(index: Int): List<Placeable> = measure(index, childConstraints)
        fun heightOf(placeables: List<Placeable>) = placeables.maxOfOrNull { it.height } ?: 0

        val placed = mutableListOf<Pair<Int, List<Placeable>>>()
        var firstIndex = 0
        var firstOffset = 0
        if (itemCount > 0) {
            firstIndex = Snapshot.withoutReadObservation { state.firstIndex }.coerceIn(0, itemCount - 1)
            firstOffset = Snapshot.withoutReadObservation { state.firstOffset } -
                state.consumePendingDelta().roundToInt()
            // Scrolled above the first item: take earlier items until the offset is not negative.
            while (firstOffset < 0 && firstIndex > 0) {
                firstIndex--
                firstOffset += heightOf(measureItem(firstIndex)) + spacing
            }
            if (firstOffset < 0) firstOffset = 0
            // Skip items scrolled fully off the top, then measure until the viewport is filled.
            var index = firstIndex
            var y = -firstOffset
            while (index < itemCount && y < viewport) {
                val placeables = measureItem(index)
                val height = heightOf(placeables)
                if (y + height + spacing <= 0 && index < itemCount - 1) {
                    y += height + spacing
                    firstIndex = index + 1
                    firstOffset = -y
                    index++
                    continue
                }
                placed += index to placeables
                y += height + spacing
                index++
            }
            // Scrolled past the end: pull the items back down so the last one ends at the bottom.
            val contentEnd = y - spacing
            if (index >= itemCount && contentEnd < viewport && (firstIndex > 0 || firstOffset > 0)) {
                var gap = viewport - contentEnd
                val back = minOf(gap, firstOffset)
                firstOffset -= back
                gap -= back
                while (gap > 0 && firstIndex > 0) {
                    firstIndex--
                    val placeables = measureItem(firstIndex)
                    val height = heightOf(placeables) + spacing
                    placed.add(0, firstIndex to placeables)
                    if (height >= gap) {
                        firstOffset = height - gap
                        gap = 0
                    } else {
                        gap -= height
                    }
                }
            }
            state.firstIndex = firstIndex
            state.firstOffset = firstOffset
            state.canScrollBackwardState = firstIndex > 0 || firstOffset > 0
            state.canScrollForwardState = index < itemCount || y - spacing > viewport
        } else {
            state.canScrollBackwardState = false
            state.canScrollForwardState = false
        }
        state.itemCount = itemCount
        state.visibleIndices = if (placed.isEmpty()) IntRange.EMPTY else placed.first().first..placed.last().first

        val contentWidth = placed.maxOfOrNull { (_, p) -> p.maxOfOrNull { it.width } ?: 0 } ?: 0
        val width = constraints.constrainWidth(contentWidth + start + end)
        val contentHeight = placed.sumOf { (_, p) -> heightOf(p) + spacing } - if (placed.isEmpty()) 0 else spacing
        val height = constraints.constrainHeight(contentHeight + top + bottom)
        layout(width, height) {
            var y = top - firstOffset
            for ((_, placeables) in placed) {
                for (placeable in placeables) {
                    val x = horizontalAlignment.align(placeable.width, width - start - end, LayoutDirection.Ltr)
                    placeable.placeRelative(start + x, y)
                }
                y += heightOf(placeables) + spacing
            }
        }
    }
}

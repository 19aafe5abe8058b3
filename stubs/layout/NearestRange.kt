// Stand-in under an invented name: foundation's internal LazyLayoutNearestRangeState (no public API):
// the range of item indices near the first visible one (a sliding window of slidingWindowSize
// items, widened by extraItemCount on both sides), as a State.
package layout

import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class NearestRange(
    firstVisibleItem: Int,
    private val slidingWindowSize: Int,
    private val extraItemCount: Int,
) : State<IntRange> {
    override var value: IntRange by mutableStateOf(rangeFor(firstVisibleItem))
        private set

    private var lastFirstVisibleItem = firstVisibleItem

    fun update(firstVisibleItem: Int) {
        if (firstVisibleItem != lastFirstVisibleItem) {
            lastFirstVisibleItem = firstVisibleItem
            value = rangeFor(firstVisibleItem)
        }
    }

    private fun rangeFor(firstVisibleItem: Int): IntRange {
        val windowStart = firstVisibleItem / slidingWindowSize * slidingWindowSize
        val windowEnd = windowStart + slidingWindowSize
        return maxOf(windowStart - extraItemCount, 0) until windowEnd + extraItemCount
    }
}

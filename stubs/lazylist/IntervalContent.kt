// Stand-in for foundation's internal LazyListIntervalContent (no public API): runs a LazyColumn's
// LazyListScope content and keeps its intervals (count, key, content type, item content).
package lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

class IntervalContent(content: LazyListScope.() -> Unit) : LazyListScope {
    class Interval(
        val start: Int,
        val count: Int,
        val key: ((Int) -> Any)?,
        val type: (Int) -> Any?,
        val item: @Composable LazyItemScope.(Int) -> Unit,
    )

    val intervals: MutableList<Interval> = mutableListOf()
    var itemCount: Int = 0
        private set

    init {
        content()
    }

    override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {
        add(1, if (key != null) { _ -> key } else null, { contentType }) { content() }
    }

    override fun items(
        count: Int,
        key: ((index: Int) -> Any)?,
        contentType: (index: Int) -> Any?,
        itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
    ) {
        add(count, key, contentType, itemContent)
    }

    override fun stickyHeader(
        key: Any?,
        contentType: Any?,
        content: @Composable LazyItemScope.(Int) -> Unit,
    ) {
        // Sticky headers become plain one-item intervals here; foundation's list content also
        // records each header's index, which this stub keeps nowhere.
        add(1, if (key != null) { _ -> key } else null, { contentType }, content)
    }

    private fun add(count: Int, key: ((Int) -> Any)?, type: (Int) -> Any?, item: @Composable LazyItemScope.(Int) -> Unit) {
        if (count <= 0) return
        intervals += Interval(itemCount, count, key, type, item)
        itemCount += count
    }

    fun intervalOf(index: Int): Interval = intervals.last { it.start <= index }
}

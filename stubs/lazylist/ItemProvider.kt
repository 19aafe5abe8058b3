// Stand-in for foundation's internal LazyListItemProviderImpl (no public API): the
// LazyLayoutItemProvider of a lazy list over its IntervalContent, composing each item in the item scope.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package lazylist

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key

class ItemProvider(
    val state: ListState,
    val content: IntervalContent,
    val itemScope: VisibleRange,
) : LazyLayoutItemProvider {
    override val itemCount: Int get() = content.itemCount

    @Composable
    override fun Item(index: Int, key: Any) {
        val interval = content.intervalOf(index)
        key(key) { interval.item(itemScope, index - interval.start) }
    }

    override fun getKey(index: Int): Any {
        val interval = content.intervalOf(index)
        return interval.key?.invoke(index - interval.start) ?: ("index:$index")
    }

    override fun getContentType(index: Int): Any? {
        val interval = content.intervalOf(index)
        return interval.type(index - interval.start)
    }
}

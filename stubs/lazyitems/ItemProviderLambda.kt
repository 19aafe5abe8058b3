// Stand-in under an invented name: an R8-merged Function0 class of foundation's LazyList (kind picks
// the body). Kind 4 is the derivedStateOf block of rememberLazyListItemProviderLambda: the item
// provider over the current interval content (a lazylist.IntervalContent), the list state and the
// item scope. Other kinds are not written here.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package lazyitems

import androidx.compose.runtime.State
import lazylist.IntervalContent
import lazylist.ItemProvider
import lazylist.ListState
import lazylist.VisibleRange

class ItemProviderLambda(
    @JvmField val intervalContent: State<*>,
    @JvmField val state: ListState,
    @JvmField val itemScope: VisibleRange,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        4 -> ItemProvider(state, intervalContent.value as IntervalContent, itemScope)
        else -> throw UnsupportedOperationException("lazyitems.ItemProviderLambda kind $kind is not in this stand-in")
    }
}

// Stand-in under an invented name: foundation's internal LazyListBeyondBoundsState (no public API):
// what the beyond-bounds modifier asks of the list (item count, first and last placed index).
package lazylist

class BeyondBoundsState(private val state: ListState) {
    val itemCount: Int get() = state.itemCount
    val hasVisibleItems: Boolean get() = !state.visibleIndices.isEmpty()
    val firstPlacedIndex: Int get() = state.visibleIndices.first
    val lastPlacedIndex: Int get() = state.visibleIndices.last
}

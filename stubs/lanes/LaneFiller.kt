// Stand-in under an invented name: the fillIndices function of foundation's internal
// LazyStaggeredGridScrollPosition: (target index, lane count) -> the item index of each lane.
package lanes

typealias LaneFiller = (Int, Int) -> IntArray

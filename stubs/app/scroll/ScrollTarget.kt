// Stand-in under an invented name: foundation's ScrollableState (a LazyListState in the callers),
// the type the callers scroll through app.motion.Gate.scrollBy.
package app.scroll

typealias ScrollTarget = androidx.compose.foundation.gestures.ScrollableState

// Stand-in under an invented name: foundation's lazy layout semantics node (internal) as its
// scroll-to-index action reads it: x = its semantic state, whose e(index) scrolls to that item
// (LazyLayoutSemanticState.scrollToItem).
package l0

class q0_2(@JvmField val x: SemanticState) {
    fun interface SemanticState {
        suspend fun e(index: Int)
    }
}

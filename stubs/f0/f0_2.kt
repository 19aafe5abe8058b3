// Stand-in under an invented name: the R8 form of the `forEachDelta` function foundation's scrollable
// node hands its drag loop (internal, suspend ((DragDelta) -> Unit) -> Unit): l(block, continuation)
// calls block with each drag delta until the drag ends.
package f0

import kotlin.coroutines.Continuation

fun interface f0_2 {
    fun l(block: Any?, continuation: Continuation<Any?>): Any?
}

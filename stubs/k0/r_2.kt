// Stand-in under an invented name: foundation's merged LazyListState suspend lambdas as a launch
// block (Function2 of scope and continuation); kind 2 scrolls the list back to its first item
// (which scroll kind 2 is: a guess).
package k0

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class r_2(
    private val state: LazyListState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val cont = continuation as Continuation<Unit>
        val block: suspend () -> Unit = { if (kind == 2) state.scrollToItem(0) }
        return block.startCoroutineUninterceptedOrReturn(cont)
    }
}

// Stand-in under an invented name: the coroutine body foundation's internal DragGestureNode launches
// when it starts listening for drag events (no public API): it takes the events from the node's
// channel until the channel closes and hands each to the node. Built as `new StatusWatcher(node, null)`
// and given to launch as its block.
package app.compose

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class StatusWatcher(
    private val node: ActionsRecomposeLambda,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend CoroutineScope.() -> Unit = {
            val channel = node.flow
            if (channel != null) {
                for (event in channel) node.onEvent(event)
            }
        }
        return body.startCoroutineUninterceptedOrReturn(scope, continuation)
    }
}

// Stand-in under an invented name: l9.i_2 is the flow R8 left under this name for kotlinx.coroutines'
// `flow { }` builder (SafeFlow) as WorkManager's and the app's merged bodies build it
// (app.calreno.coroutines2.MultiStateCoroutine, app.content.ContentHolder): collecting it runs the
// block (a suspend lambda of the collector, as R8 left it: invoke(collector, continuation)) with the
// collector. Built from a flow (a1.SuspendTask case 5 wraps compose's snapshotFlow), it collects that
// one. d = collect as R8 left it, called with the caller's own continuation.
package l9

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class i_2(private val block: Any) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    fun d(collector: FlowCollector<*>, continuation: Continuation<*>): Any? =
        suspend { collect(collector as FlowCollector<Any?>) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (block is Flow<*>) return (block as Flow<Any?>).collect(collector)
        val body = block as Function2<FlowCollector<Any?>, kotlin.coroutines.Continuation<Unit>, Any?>
        flow<Any?> {
            val target = this
            suspendCoroutineUninterceptedOrReturn<Unit> { body.invoke(target, it) }
        }.collect(collector)
    }
}

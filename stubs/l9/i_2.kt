// Stand-in under an invented name: l9.i_2 is the flow R8 left under this name for kotlinx.coroutines'
// `flow { }` builder (SafeFlow) as WorkManager's and the app's merged bodies build it
// (app.calreno.coroutines2.MultiStateCoroutine, app.content.ContentHolder): collecting it runs the
// block (a suspend lambda of the collector, as R8 left it: invoke(collector, continuation)) with the
// collector.
package l9

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class i_2(private val block: Any) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val body = block as Function2<FlowCollector<Any?>, kotlin.coroutines.Continuation<Unit>, Any?>
        flow<Any?> {
            val target = this
            suspendCoroutineUninterceptedOrReturn<Unit> { body.invoke(target, it) }
        }.collect(collector)
    }
}

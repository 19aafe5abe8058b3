// Stand-in under an invented name: flows.ExecutorTransformFlow is the flow operator class R8 merged from
// AndroidX Paging's executor-backed transforms (kind 2: each value of the upstream mapped by a suspend
// transform, run on the executor). This class does the same through the public coroutine operators.
package flows

import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import java.util.concurrent.Executor

@Suppress("UNCHECKED_CAST")
class ExecutorTransformFlow(
    private val upstream: Flow<*>,
    private val executor: Executor,
    private val transform: Any,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        check(kind == 2) { "flows.ExecutorTransformFlow kind $kind is not built by the code" }
        (upstream as Flow<Any?>).map(transform as suspend (Any?) -> Any?)
            .flowOn(executor.asCoroutineDispatcher())
            .collect(collector)
    }
}

// Stand-in under an invented name for kotlinx.coroutines.flow's DistinctFlowImpl (kotlinx-coroutines
// 1.10.2, private; what distinctUntilChanged and distinctUntilChangedBy build), reached by
// app.compose2.StepContinuation kind 3 (its collect step): j = keySelector, k = areEquivalent. Collecting
// it passes a value on unless its key is equivalent to the last passed value's key.
package uj

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class f_2(
    private val upstream: Flow<Any?>,
    @JvmField val j: (Any?) -> Any?,
    @JvmField val k: (Any?, Any?) -> Boolean,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        var previousKey: Any? = vj.c_2.b
        upstream.collect { value ->
            val key = j(value)
            if (previousKey === vj.c_2.b || !k(previousKey, key)) {
                previousKey = key
                collector.emit(value)
            }
        }
    }
}

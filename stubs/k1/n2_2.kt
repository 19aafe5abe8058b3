// Stand-in under an invented name: an R8-merged FlowCollector class of the Compose runtime; kind 0 is
// collectAsState's `value = it` into its produceState scope.
package k1

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector

class n2_2(private val scope: ProduceStateScope<Any?>?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind != 0) throw UnsupportedOperationException("k1.n2_2 kind $kind")
        scope!!.value = value
    }
}

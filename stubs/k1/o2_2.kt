// Stand-in under an invented name: an R8-merged suspend lambda class of the Compose runtime; kind 0 is
// collectAsState's `withContext(context) { flow.collect { value = it } }` block: it collects the flow
// into the produceState scope. Other kinds (MultiStateCoroutine's 2) are not written here.
package k1

import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class o2_2(
    private val flow: Any?,
    private val scope: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (kind != 0) throw UnsupportedOperationException("k1.o2_2 kind $kind")
        val produceScope = scope as ProduceStateScope<Any?>
        (flow as Flow<Any?>).collect { produceScope.value = it }
    }
}

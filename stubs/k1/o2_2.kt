// Stand-in under an invented name: an R8-merged suspend lambda of the Compose runtime and
// lifecycle-runtime-compose (kind picks the body): kind 0 is collectAsState's
// `withContext(context) { flow.collect { value = it } }` block that collects the flow into its
// produceState scope, kind 2 is collectAsStateWithLifecycle's repeatOnLifecycle block doing the same
// while the lifecycle is started.
package k1

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class o2_2(
    @JvmField val flow: Any?,
    @JvmField val owner: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0, 2 -> {
                @Suppress("UNCHECKED_CAST")
                val target = owner as ProduceStateScope<Any?>
                (flow as Flow<Any?>).collect { target.value = it }
            }
            else -> throw UnsupportedOperationException("k1.o2_2 kind $kind is not in this stand-in")
        }
    }
}

// Stand-in under an invented name: the suspend lambda of foundation's DefaultScrollableState.scroll
// (internal): inside coroutineScope, run block on the state's scroll scope under its MutatorMutex at
// the given priority (mutex.mutateWith(scrollScope, priority, block)).
package b0

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class e1_2(
    private val priority: MutatePriority?,
    private val mutex: MutatorMutex,
    private val block: Any?,
    private val scrollScope: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        mutex.mutateWith(scrollScope as ScrollScope, priority ?: MutatePriority.Default) {
            (block as suspend (ScrollScope) -> Unit).invoke(this)
        }
    }
}

// Stand-in under an invented name: the suspend lambda of the Compose runtime's
// Recomposer.runRecomposeAndApplyChanges (internal, run by its recompositionRunner with the scope and
// the parent frame clock): f(scope, frameClock, continuation) runs the recomposer's public
// runRecomposeAndApplyChanges() in the continuation's context.
package k1

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class u1_2(val recomposer: Recomposer, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) {
    fun f(scope: CoroutineScope?, frameClock: MonotonicFrameClock?, continuation: Continuation<Any?>): Any? =
        (suspend { recomposer.runRecomposeAndApplyChanges() }).startCoroutineUninterceptedOrReturn(continuation)
}

// Stand-in under an invented name: the coroutine animation-core's Transition.animateTo launches (a suspend
// lambda): while active, each frame time goes to the transition, scaled by the motion duration scale.
package f1

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class g_2(private val transition: z.d1_2, completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { run(scope) }).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun run(scope: CoroutineScope) {
        val durationScale = coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
        while (scope.isActive) {
            withFrameNanos { transition.onFrame(it, durationScale) }
        }
    }
}

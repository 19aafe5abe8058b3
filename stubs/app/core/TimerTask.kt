// Stand-in under an invented name: the coroutineScope block of foundation's
// CursorAnimationState.snapToVisibleAndAnimate (internal; R8 merged it into a suspend-lambda class,
// kind 0): cancels the previous blink job and launches a new one that shows the cursor, then, if it
// blinks, hides and shows it every 500 ms until cancelled (hidden at the end).
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TimerTask(
    private val kind: Int,
    private val store: ib.q_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val oldJob = store.c.getAndSet(null)
        val job = scope.launch {
            oldJob?.cancelAndJoin()
            try {
                store.d.floatValue = 1f
                if (!store.b) awaitCancellation()
                while (true) {
                    delay(500L)
                    store.d.floatValue = 0f
                    delay(500L)
                    store.d.floatValue = 1f
                }
            } finally {
                store.d.floatValue = 0f
            }
        }
        store.c.compareAndSet(null, job)
    }
}

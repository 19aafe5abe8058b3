// Stand-in under an invented name: the coroutine body of WorkManager 2.9.1's launchFuture as
// app.dispatch.ActionDispatcher (kind 4) launches it: it runs the suspend block in the launched scope and
// completes the future with its value, as cancelled when the block is cancelled, or with its failure.
package app.core

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class d1_2(
    private val block: gj.e_2,
    private val completer: CallbackToFutureAdapter.Completer<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { run(scope) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(scope: CoroutineScope) {
        try {
            completer.set((block as suspend CoroutineScope.() -> Any?).invoke(scope))
        } catch (e: CancellationException) {
            completer.setCancelled()
        } catch (t: Throwable) {
            completer.setException(t)
        }
    }
}

// Stand-in under an invented name: i9.h0_2 is WorkManager's awaitWithin (work 2.10, WorkerWrapper.kt):
// wait for the worker's startWork future; if the waiting coroutine is cancelled, record a
// WorkerStoppedException's reason as the worker's stop reason and cancel the future. a1.SuspendTask
// case 19 calls it with its own continuation (a = the suspend call as R8 left it).
package i9

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

object h0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(future: ListenableFuture<*>, worker: h9.s_2, continuation: Continuation<*>): Any? =
        suspend { awaitWithin(future, worker) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    private suspend fun awaitWithin(future: ListenableFuture<*>, worker: h9.s_2): Any? =
        suspendCancellableCoroutine { cont ->
            future.addListener({
                try {
                    cont.resume(future.get())
                } catch (e: ExecutionException) {
                    cont.resumeWithException(e.cause ?: e)
                } catch (e: java.util.concurrent.CancellationException) {
                    cont.cancel(e)
                }
            }, androidx.work.DirectExecutor.INSTANCE)
            cont.invokeOnCancellation { cause ->
                if (cause is x_2) worker.c.compareAndSet(-256, cause.i)
                future.cancel(true)
            }
        }
}

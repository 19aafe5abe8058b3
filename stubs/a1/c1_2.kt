// Stand-in under an invented name: a1.c1_2 is a suspend-lambda class R8 merged (kind picks the body). Kind 10
// is WorkManager's workForeground step (work 2.10, WorkForeground.kt) as a1.SuspendTask case 19 runs it on the
// task executor's main-thread dispatcher: an expedited worker's foreground info (none is an error) handed to the
// foreground updater for the worker's id. Its other kinds (12, 17: androidx/lifecycle/LifecycleCoroutine.kt,
// out of the build) are not written here.
package a1

import android.content.Context
import androidx.work.ForegroundUpdater
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class c1_2(
    private val worker: Any?,
    private val spec: Any?,
    private val updater: Any?,
    private val context: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind != 10) throw UnsupportedOperationException("a1.c1_2 kind $kind is not in this stand-in")
        val listenable = worker as h9.s_2
        val info = listenable.getForegroundInfoAsync().awaitDone()
            ?: throw IllegalStateException("Worker was marked important ($spec) but did not provide ForegroundInfo")
        (updater as ForegroundUpdater).setForegroundAsync(context as Context, listenable.getId(), info).awaitDone()
        return Unit
    }

    private suspend fun <T> ListenableFuture<T>.awaitDone(): T = suspendCancellableCoroutine { cont ->
        addListener({
            try {
                cont.resume(get())
            } catch (e: ExecutionException) {
                cont.resumeWithException(e.cause ?: e)
            }
        }, Runnable::run)
        cont.invokeOnCancellation { cancel(false) }
    }
}

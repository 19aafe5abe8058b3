/*
 * Provides private suspend helpers that each run one task tied to a coroutine and undo their setup
 * when the task ends, fails or is cancelled. Most follow one pattern. They store a value in a slot
 * or a holder, or launch a job, then run the work. A finally block then cancels the job, clears
 * the slot or calls b(null) on a lock object. The two mutate helpers compare-and-set an atomic
 * mutator slot before calling f on the object in b, and undo these steps in reverse order. The
 * other helpers start jobs in the given scope and then wait on or collect their results.
 */
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)
package androidx.lifecycle

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.ui.input.pointer.PointerInputScope
import app.status.d1_2
import app.status.f1_2
import data.ItemSource
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import k1.u1_2
import androidx.compose.runtime.Recomposer
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import loader.LoadTask
import model.ItemOptions
import repository.RequestRepository
import uj.l1_2
import w2.f2_2
import w2.i2_2
import w2.j2_2
import w2.p1_2

private suspend fun runWhileStateAtLeast(
    lifecycle: x_2,
    state: p_2,
    scope: rj.u_2,
    block: gj.e_2,
) {
    // Returns at once when the lifecycle's d already equals DESTROYED, so nothing is created or
    // passed to the lifecycle.
    if (lifecycle.d == p_2.DESTROYED) {
        return
    }

    // Both holders live outside the try so the finally block can read whatever was stored in them,
    // even when cancellation ends the suspension.
    val launchedJob = hj.v_2()
    val observer = hj.v_2()
    try {
        // Suspends until the registered observer resumes the continuation.
        suspendCoroutineUninterceptedOrReturn<Unit> { uninterceptedContinuation ->
            val continuation = rj.g_2(1, h9.d0_2.p(uninterceptedContinuation))
            continuation.t()
            val startEvent: o_2? =
                when (state.ordinal) {
                    2 -> o_2.ON_CREATE
                    3 -> o_2.ON_START
                    4 -> o_2.ON_RESUME
                    else -> null
                }
            val cancelEvent = m.a(state)
            val mutex = zj.c_2()
            val lifecycleObserver = i0_2(startEvent, launchedJob, scope, cancelEvent, continuation, mutex, block)
            observer.i = lifecycleObserver
            lifecycle.a(lifecycleObserver)
            continuation.s()
        }
    } finally {
        // Runs on resume, exception or cancellation. It calls g(null) on any job found in
        // launchedJob.i, then passes any stored observer to lifecycle.f. Either holder may still
        // be null if the failure came early.
        val job = launchedJob.i as rj.y0_2?
        if (job != null) {
            job.g(null)
        }
        val registeredObserver = observer.i as t?
        if (registeredObserver != null) {
            lifecycle.f(registeredObserver)
        }
    }
}

private suspend fun mutateWithLock(
    scope: rj.u_2,
    mutatorMutex: f1_2,
    block: suspend () -> Any?,
): Any? {
    // Looks up the context element keyed by rj.r_2.j, which may be null, and gives it to the new
    // mutator along with Default priority.
    val job = scope.U().A(rj.r_2.j) as rj.y0_2?
    val mutator = d1_2(MutatePriority.Default, job)
    f1_2.a(mutatorMutex, mutator)
    val mutex = mutatorMutex.b
    mutex.f()

    try {
        try {
            return block()
        } finally {
            // Clear the slot only while this mutator still owns it.
            val current = mutatorMutex.a
            // The loop exits as soon as the slot holds anything other than this mutator.
            while (!current.compareAndSet(mutator, null) && current.get() == mutator) {
            }
        }
    } finally {
        // The outer finally makes b(null) run after the slot is handled, even if block or the
        // clearing loop throws.
        mutex.b(null)
    }
}

private suspend fun awaitPointerScope(
    scope: rj.u_2,
    pointerScope: PointerInputScope,
    onPress: gj.f_2,
    primaryHandler: gj.c_2,
    secondaryHandler: gj.c_2,
    tertiaryHandler: gj.c_2,
) {
    // awaitEachGesture restarts the f0.b2_2 block for every gesture, giving it the wrapped scope,
    // onPress and all three handlers each time.
    val pressScope = f0.x0_2(pointerScope)
    pointerScope.awaitEachGesture(f0.b2_2(scope, onPress, primaryHandler, secondaryHandler, tertiaryHandler, pressScope, null))
}

private suspend fun requestAndReportError(
    repository: RequestRepository,
    firstArg: String,
    secondArg: String,
    thirdArg: String,
    fourthArg: String,
    fifthArg: String,
) {
    val result = repository.api.request(firstArg, secondArg, thirdArg, fourthArg, fifthArg)
    // A successful result returns with no side effect. Only a failure's exception reaches
    // repository.errors.c.
    val error = result.exceptionOrNull() ?: return
    repository.errors.c(error)
}

private suspend fun fetchFromNetwork(
    snapshotRef: hj.v_2,
    fetcher: ha.n_2,
    responseRef: hj.v_2,
    response: ha.q_2,
): aa.i_2? {
    val diskKey = fetcher.a
    // A non-null result from ha.n_2.c takes the snapshot branch. A null result falls back to
    // reading the network response body.
    snapshotRef.i = ha.n_2.c(fetcher, snapshotRef.i as z9.e_2?, responseRef.i as ha.q_2?, response)

    if (snapshotRef.i != null) {
        responseRef.i = fetcher.i(snapshotRef.i as z9.e_2)
        val source = fetcher.h(snapshotRef.i as z9.e_2)
        var mimeType: String? = null
        val cachedResponse = responseRef.i as ha.q_2?
        if (cachedResponse != null) {
            val headers = cachedResponse.d
            if (headers != null) {
                mimeType = headers.a()
            }
        }
        val resolvedMimeType = ha.n_2.f(diskKey, mimeType)
        return aa.i_2(source, resolvedMimeType, 4)
    }

    val body = response.e
    if (body == null) {
        // A missing body throws rather than returning null.
        throw IllegalStateException("body == null")
    } else {
        val buffer = com.bumptech.glide.f_2.x(body) as qk.f_2
        // Only a buffer whose j is above zero yields a result. When j is 0, the function returns
        // null.
        if (buffer.j > 0L) {
            val source = com.bumptech.glide.d_2.b(buffer, fetcher.e())
            val resolvedMimeType = ha.n_2.f(diskKey, response.d.a())
            return aa.i_2(source, resolvedMimeType, 4)
        }
        return null
    }
}

private suspend fun loadBothAsync(
    scope: rj.u_2,
    source: ItemSource,
    key: String,
    options: ItemOptions,
): Any? {
    // Both jobs start in scope before either is read, so they run concurrently. The result lists
    // the first one's l() value, followed by the items of the second one's v().
    val firstDeferred = rj.v_2.d(3, LoadTask(13, source, key, null), scope, null)

    val secondDeferred = rj.v_2.d(3, a1.d1_2(source, key, options, null, 25), scope, null)

    val results = Collections.singletonList(firstDeferred.l())
    val remaining = secondDeferred.v()
    return ri.l.e1(results, remaining as Iterable<*>)
}

private suspend fun awaitWork(
    scope: rj.u_2,
    worker: h9.s_2,
    source: ak.w_2,
    listener: p9.m,
): h9.r_2 {
    // -256 is a sentinel. Any other value means the launched c1_2 job stored a stop reason.
    val stopReason = AtomicInteger(-256)
    val future = worker.b()
    val job = rj.v_2.w(scope, null, 0, a1.c1_2(source, listener, stopReason, future, null, 12), 3)

    try {
        // On cancellation, if the future was cancelled and a stop reason was recorded, an s9.a_2
        // carrying that reason is thrown instead of the CancellationException.
        return nj.m.j(future) as h9.r_2
    } catch (e: CancellationException) {
        h9.t.c()
        val stopped = stopReason.get() != -256
        if (future.isCancelled && stopped) {
            throw s9.a_2(stopReason.get())
        }
        throw e
    } catch (th: Throwable) {
        h9.t.c()
        throw th
    } finally {
        // The helper job gets g(null) on every exit path.
        job.g(null)
    }
}

private suspend fun runRecomposerWithScale(
    scope: rj.u_2,
    clockRef: hj.v_2,
    recomposer: Recomposer,
    lifecycleOwner: v_2,
    observer: i2_2,
    view: View,
) {
    var scaleJob: rj.y0_2? = null

    try {
        // Scale handling is skipped when clockRef holds null. Otherwise the clock's i receives the
        // flow's current value right away, and f2_2 is launched with the flow and the clock.
        val clock = clockRef.i as p1_2?
        if (clock != null) {
            val scaleFlow: l1_2 = j2_2.a(view.context.applicationContext)

            val scale = (scaleFlow.value as Number).toFloat()
            clock.i.h(scale)

            scaleJob = rj.v_2.w(scope, null, 0, f2_2(1, scaleFlow, clock, null), 3)
        }

        val recomposeBlock = u1_2(recomposer, null)

        val frameClock = coroutineContext.monotonicFrameClock

        rj.v_2.H(recomposer.a, bf.e_2(recomposer, recomposeBlock, frameClock, null, 5))
    } finally {
        // Cancels the scale job if one was started, then passes observer to f on
        // lifecycleOwner.V(). This runs whether the recompose block returned or threw.
        if (scaleJob != null) {
            scaleJob.g(null)
        }

        lifecycleOwner.V().f(observer)
    }
}

private suspend fun launchForEachReceived(
    channel: tj.h,
    scope: rj.u_2,
    target: Animatable<*, *>,
    firstState: MutableState<*>,
    secondState: MutableState<*>,
) {
    val iterator = channel.iterator()

    // Each element launches its own job and none is awaited, so several can run at once.
    while (iterator.b()) {
        val received = iterator.c()
        // Prefer the newest pending element when one is already queued.
        val value = tj.k_2.a(channel.a()) ?: received
        rj.v_2.w(scope, null, 0, a1.c1_2(value, target, firstState, secondState, null, 17), 3)
    }
}

private suspend fun mutateWithPriority(
    mutatorMutex: z.k0_2,
    scope: rj.u_2,
    block: suspend () -> Any?,
): Any? {
    val job = scope.U().A(rj.r_2.j) as rj.y0_2?
    val mutator = z.j0_2(job)

    // If a mutator is already present and z.g_2.a(1, 1) is negative, the loop throws. Otherwise
    // compare-and-set swaps in this mutator and calls g on the previous mutator's a with "Mutation
    // interrupted". The inner loop retries while the slot still equals previous; if the slot
    // changed, the outer loop rereads it.
    val current = mutatorMutex.a
    installLoop@ while (true) {
        val previous = current.get() as z.j0_2?

        if (previous != null && z.g_2.a(1, 1) < 0) {
            throw CancellationException("Current mutation had a higher priority")
        }

        do {
            if (current.compareAndSet(previous, mutator)) {
                if (previous != null) {
                    previous.a.g(z.i0_2("Mutation interrupted"))
                }
                break@installLoop
            }
        } while (current.get() == previous)
    }

    val mutex = mutatorMutex.b
    mutex.f()

    try {
        try {
            return block()
        } finally {
            // Clear the slot only while this mutator still owns it.
            while (!current.compareAndSet(mutator, null) && current.get() == mutator) {
            }
        }
    } finally {
        // b(null) runs only after the slot loop, even when block throws.
        mutex.b(null)
    }
}

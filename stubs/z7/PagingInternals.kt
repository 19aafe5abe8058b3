// Stand-ins under invented names for AndroidX Paging 3.4.0 internals (Kotlin-internal in the
// library) that R8 merged into the app's classes: z7.m0_2 = PageEvent (as
// app/core/ColorHolder.kt's cached-event history names it), z7.f0_2 = MulticastedPagingData
// (app/coroutine/CollectorLambda.kt, app/coroutine2/SuspendBlock.kt, app/coroutine/SuspendTask.java),
// z7.w_2 = GenerationalViewportHint (app/coroutine/MultiSuspendLambda.java), z7.u2_2 =
// SimpleProducerScope and z7.s2_2 = RemoteMediatorAccessor (MultiStateCoroutine.kt), z7.h (the
// forwarding collector of MultiStateCoroutine kind 24), z7.k_2 (the completion handlers of
// cancelableChannelFlow and of CachedPageEventFlow's job), z7.f1_2 = PageFetcherSnapshot and z7.d1_2 = its
// page-event forwarding collector (MultiStateCoroutine.kt, else kind), z7.t = simpleTransformLatest's
// producer block (kind 28).
package z7

import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest

/** PageEvent. */
typealias m0_2 = pager.PagerEvent

/** RemoteMediatorAccessor (the implementation). */
typealias s2_2 = paging.RemoteAccess

/** SimpleProducerScope: the scope of a simple channel flow's producer, which sends its items. */
interface u2_2 : CoroutineScope, SendChannel<Any?>

/** MulticastedPagingData: a = the scope it is cached in, b = the cached event flow of the parent
 *  (m_2 = the job that collects it; cancelling it closes the cache). */
class f0_2(@JvmField val a: Any?, @JvmField val parent: PagingData<Any>) {
    class Accumulated(@JvmField val m_2: Job)

    @JvmField val b = Accumulated(Job((a as? CoroutineScope)?.coroutineContext?.get(Job)))
}

/** GenerationalViewportHint: a = the generation id, b = the viewport hint (engine.Item). */
class w_2(@JvmField val a: Int, @JvmField val b: Any?)

/** Sends every value on to the downstream collector (state: the owning operator's state). */
class h(private val collector: FlowCollector<Any?>, private val state: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(value)
}

/** Completion handlers: kind 0 emits the final null into a cached event flow's shared flow (target),
 *  kind 1 closes a producer scope (target) when its controlling job completes. */
class k_2(private val kind: Int, private val target: Any?) : (Throwable?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(cause: Throwable?) {
        if (kind == 0) (target as MutableSharedFlow<Any?>).tryEmit(null) else (target as SendChannel<*>).close()
    }
}

/** PageFetcherSnapshot: one generation of the page fetcher. */
typealias f1_2 = pager.PagerGeneration

/** Forwards each page event of a generation (snapshot) to the producer scope of the fetcher's
 *  flow; an event that arrives after that flow closed is dropped. */
class d1_2(private val snapshot: f1_2, private val scope: CoroutineScope) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        try {
            (scope as SendChannel<Any?>).send(value)
        } catch (e: kotlinx.coroutines.channels.ClosedSendChannelException) {
            // the collector went away: nothing left to send to
        }
    }
}

/** simpleTransformLatest's producer block over flow: for each value (dropping the work on the one
 *  before when a new one arrives) kind 1 (simpleMapLatest) sends transform(value) on; other kinds
 *  run transform as a collector extension that sends what it emits. */
@Suppress("UNCHECKED_CAST")
class t(
    private val flow: Any?,
    private val transform: Any?,
    private val completion: Any?,
    private val kind: Int,
) : suspend (u2_2) -> Unit {
    override suspend fun invoke(scope: u2_2) {
        (flow as kotlinx.coroutines.flow.Flow<Any?>).collectLatest { value ->
            if (kind == 1) {
                scope.send((transform as suspend (Any?) -> Any?).invoke(value))
            } else {
                (transform as suspend FlowCollector<Any?>.(Any?) -> Unit).invoke(FlowCollector { scope.send(it) }, value)
            }
        }
    }
}

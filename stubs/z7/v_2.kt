// Stand-in under an invented name: z7.v_2 is a bag of paging statics as R8 merged them:
// CachedPagingDataKt.cachedIn, PagingDataTransforms.map (the suspending one), the "no value yet"
// marker of paging's flow combiner, (e) the viewport-hint priority rule of its hint handler
// (engine.ItemUtils) and (f) simpleChannelFlow (internal: a small working copy, for
// MultiStateCoroutine kind 28). The public ones are handed on to the real paging library.
@file:Suppress("UNCHECKED_CAST")

package z7

import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

object v_2 {
    /** The combiner's marker for a slot that has received no value yet (compared by identity). */
    @JvmField
    val a: Any = Any()

    /** flow.cachedIn(scope). */
    @JvmStatic
    fun a(flow: Flow<*>, scope: CoroutineScope): Flow<PagingData<Any>> = (flow as Flow<PagingData<Any>>).cachedIn(scope)

    /** pagingData.map(transform), transform a suspend (T) -> R. */
    @JvmStatic
    fun d(pagingData: PagingData<*>, transform: Any): PagingData<Any> =
        (pagingData as PagingData<Any>).map(transform as suspend (Any) -> Any)

    /** GenerationalViewportHint.shouldPrioritizeOver's hint step: whether hint (engine.Item) takes
     *  over from previous for loads of loadType (the generations being equal). */
    @JvmStatic
    fun e(hint: Any?, previous: Any?, loadType: androidx.paging.LoadType): Boolean =
        engine.ItemUtils.shouldReplace(hint as engine.Item, previous as engine.Item?, loadType)

    /** simpleChannelFlow(block): a cold flow whose producer (block, run in its own coroutine) sends
     *  items through a rendezvous channel; the flow ends when the producer returns, and fails
     *  with what it throws. */
    @JvmStatic
    fun f(block: suspend (u2_2) -> Unit): Flow<Any?> = flow {
        coroutineScope {
            val channel = Channel<Any?>(Channel.RENDEZVOUS)
            val producer = launch {
                try {
                    block(ProducerScope(this, channel))
                    channel.close()
                } catch (t: Throwable) {
                    channel.close(t)
                }
            }
            for (item in channel) emit(item)
            producer.join()
        }
    }

    private class ProducerScope(scope: CoroutineScope, channel: SendChannel<Any?>) :
        u2_2, CoroutineScope by scope, SendChannel<Any?> by channel
}

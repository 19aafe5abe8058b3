// Stand-in under an invented name: uj.m is kotlinx.coroutines.flow's FlowKt facade (and SharedFlowKt)
// as R8 merged it; this thin object hands the members the code calls on to the real ones. R8 unboxed
// BufferOverflow to its ordinal + 1 (0 = not given).
//   a(replay, extraBufferCapacity, overflow) = MutableSharedFlow(...)
//   o(collector, flow, continuation)         = collector.emitAll(flow)
//   u(flow, context, capacity, overflow)     = the fused operator a shared or state flow gives for
//                                              flowOn(context) and buffer(capacity, overflow)
//   d(collector, value, owner)               = emitAbort: emit, then end the collection that owner
//                                              started (take, first)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package uj

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.internal.AbortFlowException

@Suppress("UNCHECKED_CAST")
object m {
    private fun overflow(overflow: Int): BufferOverflow =
        if (overflow <= 0) BufferOverflow.SUSPEND else BufferOverflow.entries[overflow - 1]

    @JvmStatic
    fun a(replay: Int, extraBufferCapacity: Int, overflow: Int): MutableSharedFlow<Any?> =
        MutableSharedFlow(replay, extraBufferCapacity, overflow(overflow))

    @JvmStatic
    fun o(collector: Any?, flow: Any?, continuation: Any?): Any? {
        val emitAll: suspend () -> Unit = { (collector as FlowCollector<Any?>).emitAll(flow as Flow<Any?>) }
        return emitAll.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    @JvmStatic
    fun u(flow: Any?, context: CoroutineContext?, capacity: Int, overflow: Int): Flow<Any?> {
        val upstream = flow as Flow<Any?>
        val fused = if (context == null || context === EmptyCoroutineContext) upstream else upstream.flowOn(context)
        return fused.buffer(capacity, overflow(overflow))
    }

    suspend fun d(collector: FlowCollector<Any?>, value: Any?, owner: Any?) {
        collector.emit(value)
        throw AbortFlowException(owner!!)
    }
}

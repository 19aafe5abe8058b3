// Stand-in under an invented name: uj.m is kotlinx.coroutines.flow's FlowKt facade (and SharedFlowKt)
// as R8 merged it; this thin class hands the members the code calls on to the public ones. R8 unboxed
// BufferOverflow to its ordinal + 1 (0 = not given).
//   a(replay, extraBufferCapacity, overflow) = MutableSharedFlow(...)
//   o(collector, flow, continuation)         = collector.emitAll(flow)
//   u(flow, context, capacity, overflow)     = the fused operator a shared or state flow gives for
//                                              flowOn(context) and buffer(capacity, overflow)
package uj;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class m {
    private m() {
    }

    private static BufferOverflow overflow(int overflow) {
        return overflow <= 0 ? BufferOverflow.SUSPEND : BufferOverflow.values()[overflow - 1];
    }

    public static MutableSharedFlow a(int replay, int extraBufferCapacity, int overflow) {
        return SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, overflow(overflow));
    }

    public static Object o(FlowCollector collector, Flow flow, Continuation continuation) {
        return FlowKt.emitAll(collector, flow, continuation);
    }

    public static Flow u(Flow flow, CoroutineContext context, int capacity, int overflow) {
        Flow fused = context == null || context == EmptyCoroutineContext.INSTANCE ? flow : FlowKt.flowOn(flow, context);
        return FlowKt.buffer(fused, capacity, overflow(overflow));
    }
}

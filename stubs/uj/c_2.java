// Stand-in under an invented name: uj.c_2 is kotlinx.coroutines.flow's ChannelFlowBuilder (the flow that
// channelFlow { } and callbackFlow { } build; not public), made as c_2(block, context, capacity,
// overflow) with R8's BufferOverflow ordinal + 1. This class builds the same flow through the public
// API (channelFlow, flowOn, buffer) and collects it.
package uj;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class c_2 implements Flow {
    private final Flow flow;

    public c_2(Object block, Object context, int capacity, int overflow) {
        Flow built = FlowKt.channelFlow((Function2) block);
        if (context != null && context != EmptyCoroutineContext.INSTANCE) {
            built = FlowKt.flowOn(built, (CoroutineContext) context);
        }
        BufferOverflow onOverflow = overflow <= 0 ? BufferOverflow.SUSPEND : BufferOverflow.values()[overflow - 1];
        if (capacity != -3 || onOverflow != BufferOverflow.SUSPEND) {
            built = FlowKt.buffer(built, capacity, onOverflow);
        }
        this.flow = built;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}

// Stand-in under a readable invented name: uj.Flows is the kotlinx.coroutines.flow statics the code calls
// as R8 merged them (FlowKt and StateFlowKt): create(value) = MutableStateFlow(value), buffer(flow,
// capacity) = flow.buffer(capacity) (overflow SUSPEND, the default). This thin class hands them on.
package uj;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Flows {
    private Flows() {
    }

    public static MutableStateFlow create(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static Flow buffer(Flow flow, int capacity) {
        return FlowKt.buffer(flow, capacity, BufferOverflow.SUSPEND);
    }
}

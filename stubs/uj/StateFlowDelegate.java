// Stand-in under a readable invented name: uj.StateFlowDelegate is kotlinx.coroutines.flow's
// ReadonlyStateFlow, the read-only view that MutableStateFlow.asStateFlow() gives (not public). This
// class is that view: it hands value, replay cache and collect on to the MutableStateFlow it wraps.
package uj;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class StateFlowDelegate implements StateFlow {
    private final MutableStateFlow flow;

    public StateFlowDelegate(MutableStateFlow flow) {
        this.flow = flow;
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public List getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}

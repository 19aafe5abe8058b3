package uj;

import java.util.List;

public final class y0_2 implements kotlinx.coroutines.flow.StateFlow, vj.q_2 {
    public final kotlinx.coroutines.flow.StateFlow i;

    /**
     * Only the l1_2 side of the w0_2 is kept, so no setter is reachable through this wrapper.
     */
    public y0_2(w0_2 i) {
        this.i = i;
    }

    /** A read-only view of any state flow (NotificationsViewModel's filterState and activeAccount). */
    public y0_2(kotlinx.coroutines.flow.StateFlow i) {
        this.i = i;
    }

    @Override
    public final List getReplayCache() {
        return i.getReplayCache();
    }

    @Override
    public final kotlinx.coroutines.flow.Flow b(kotlin.coroutines.CoroutineContext context, int capacity, int overflow) {
        // These settings change nothing for this flow, so it is returned as is.
        return (capacity >= 0 && capacity < 2 || capacity == -2) && overflow == 2
                ? this
                : m.u(this, context, capacity, overflow);
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return i.collect(collector, continuation);
    }

    @Override
    public final Object getValue() {
        return i.getValue();
    }
}

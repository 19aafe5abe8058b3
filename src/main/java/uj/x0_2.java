/*
 * Read-only view of a v0_2: a() and collect go to the wrapped flow, and b hands the fusion
 * settings to m.u. Holding the field as a z0_2 hides the collector side.
 */
package uj;

import java.util.List;

public final class x0_2 implements z0_2, vj.q_2 {
    public final z0_2 i;

    public x0_2(v0_2 i) {
        this.i = i;
    }

    @Override
    public final List a() {
        return i.a();
    }

    @Override
    public final kotlinx.coroutines.flow.Flow b(kotlin.coroutines.CoroutineContext context, int capacity, int overflow) {
        return m.u(this, context, capacity, overflow);
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return i.collect(collector, continuation);
    }
}

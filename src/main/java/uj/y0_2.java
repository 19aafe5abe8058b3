package uj;

import java.util.List;

public final class y0_2 implements l1_2, g_2, vj.q_2 {
    public final l1_2 i;

    /**
     * Only the l1_2 side of the w0_2 is kept, so no setter is reachable through this wrapper.
     */
    public y0_2(w0_2 i) {
        this.i = i;
    }

    @Override
    public final List a() {
        return i.a();
    }

    @Override
    public final g_2 b(vi.h context, int capacity, int overflow) {
        // These settings change nothing for this flow, so it is returned as is.
        return (capacity >= 0 && capacity < 2 || capacity == -2) && overflow == 2
                ? this
                : m.u(this, context, capacity, overflow);
    }

    @Override
    public final Object d(h collector, vi.c_2 continuation) {
        return i.d(collector, continuation);
    }

    @Override
    public final Object getValue() {
        return i.getValue();
    }
}

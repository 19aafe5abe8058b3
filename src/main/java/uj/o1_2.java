package uj;

import java.util.concurrent.atomic.AtomicReference;

public final class o1_2 extends vj.d_2 {
    public final AtomicReference a = new AtomicReference<>(null);

    @Override
    public final boolean a(vj.b_2 flow) {
        AtomicReference state = a;
        // A slot can only be claimed while it is free.
        if (state.get() != null) {
            return false;
        }
        // A claim stores m.d in the slot, and b later resets it to null.
        state.set(m.d);
        return true;
    }

    @Override
    public final vi.c_2[] b(vj.b_2 flow) {
        // Releasing always clears the slot and returns the shared vj.c_2.a array.
        a.set(null);
        return vj.c_2.a;
    }
}

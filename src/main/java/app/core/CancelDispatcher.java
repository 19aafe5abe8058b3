/*
 * Forwards a CancellationSignal cancel to one of two targets, chosen by kind. Kind 0 calls s() on
 * callback.b.a(), clears the o field of callback.b, passes that state to owner.l and then calls
 * z0.h.a(callback, true, 1), in that order; any other kind calls g(null).
 */
package app.core;

import android.os.CancellationSignal;

public final class CancelDispatcher implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        switch (kind) {
            case 0:
                v1_2 owner = (v1_2) target;
                z0.h callback = owner.a;
                callback.b.a().s();

                z0.b_2 state = callback.b;
                state.o = null;

                owner.l(state);

                z0.h.a(callback, true, 1);
                break;
            default:
                ((rj.m1_2) target).g(null);
                break;
        }
    }
}

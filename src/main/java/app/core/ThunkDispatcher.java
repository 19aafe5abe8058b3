/*
 * Runs one of three no-argument actions, chosen by kind, each using the stored arg. Kind 0 calls
 * a1(arg) and returns TRUE, kind 1 returns f.b.c(arg), and any other kind passes arg to callback
 * b.
 */
package app.core;

public final class ThunkDispatcher implements gj.a_2 {
    public final Object target;
    public final int kind;
    public final int arg;

    public ThunkDispatcher(int arg, int kind, Object target) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                i1_2 manager = (i1_2) target;
                manager.a1(arg);
                return Boolean.TRUE;
            case 1:
                return ((e1.w_2) target).f.b.c(arg);
            default:
                gj.c_2 callback = (gj.c_2) target;
                callback.b(arg);
                return qi.m.a;
        }
    }
}

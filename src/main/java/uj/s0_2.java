/*
 * Continuation for t0_2.c: it saves the resumed value in l, sets the top bit of n, then re-enters
 * c with itself.
 */
package uj;

public final class s0_2 extends xi.c_2 {
    public Object l;
    public int n;
    public final t0_2 m;

    public s0_2(t0_2 owner, vi.c_2 completion) {
        super(completion);
        m = owner;
    }

    @Override
    public final Object s(Object result) {
        this.l = result;
        n |= 0x80000000;
        return m.c(null, this);
    }
}

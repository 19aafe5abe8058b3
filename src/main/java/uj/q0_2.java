/*
 * Continuation for r0_2.c: the resumed result goes to l, and the top bit of m is set before its
 * owner's c runs again with itself.
 */
package uj;

public final class q0_2 extends xi.c_2 {
    public Object l;
    public int m;
    public Object o;
    public h p;
    public final r0_2 n;

    public q0_2(r0_2 owner, vi.c_2 completion) {
        super(completion);
        n = owner;
    }

    @Override
    public final Object s(Object result) {
        this.l = result;
        m |= 0x80000000;
        return n.c(null, this);
    }
}

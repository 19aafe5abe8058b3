/*
 * Continuation for cf.o0_2.c that keeps the resumed result in l and sets the sign bit of m before
 * it re-enters c.
 */
package uj;

public final class p0_2 extends xi.c_2 {
    public Object l;
    public int m;
    public final cf.o0_2 n;

    public p0_2(cf.o0_2 owner, vi.c_2 completion) {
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

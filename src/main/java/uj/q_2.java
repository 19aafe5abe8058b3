/*
 * Continuation for r_2.d: it keeps the resumed result in l, raises the top bit of m, and re-enters
 * the owner's d with itself.
 */
package uj;

public final class q_2 extends xi.c_2 {
    public Object l;
    public int m;
    public r_2 o;
    public h p;
    public vj.t q;
    public final r_2 n;

    public q_2(r_2 owner, vi.c_2 completion) {
        super(completion);
        n = owner;
    }

    @Override
    public final Object s(Object result) {
        this.l = result;
        m |= 0x80000000;
        return n.d(null, this);
    }
}

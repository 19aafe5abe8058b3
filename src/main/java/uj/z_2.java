/*
 * Continuation for j2_2.c: the resumed result goes to n rather than l, and the top bit of p is set
 * before its owner's c runs again.
 */
package uj;

import app.compose2.j2_2;

public final class z_2 extends xi.c_2 {
    public j2_2 l;
    public Object m;
    public Object n;
    public int p;
    public final j2_2 o;

    public z_2(j2_2 owner, vi.c_2 completion) {
        super(completion);
        o = owner;
    }

    @Override
    public final Object s(Object result) {
        this.n = result;
        p |= 0x80000000;
        return o.c(null, this);
    }
}

/*
 * Continuation for q1_2.a: it records the resumed result in n, sets the top bit of p, and calls
 * its owner's a with only itself.
 */
package uj;

public final class p1_2 extends xi.c_2 {
    public q1_2 l;
    public vj.t m;
    public Object n;
    public int p;
    public final q1_2 o;

    public p1_2(q1_2 owner, xi.c_2 completion) {
        super(completion);
        o = owner;
    }

    @Override
    public final Object s(Object result) {
        this.n = result;
        p |= 0x80000000;
        return o.a(this);
    }
}

/*
 * Continuation for af.g_2.c: it puts the resumed result in m, sets the top bit of o, and re-enters
 * c with itself.
 */
package uj;

public final class u_2 extends xi.c_2 {
    public af.g_2 l;
    public Object m;
    public int o;
    public final af.g_2 n;

    public u_2(af.g_2 owner, vi.c_2 completion) {
        super(completion);
        n = owner;
    }

    @Override
    public final Object s(Object result) {
        this.m = result;
        o |= 0x80000000;
        return n.c(null, this);
    }
}

/*
 * Continuation for af.h.d: it stores the resumed result in l and flags the top bit of m before it
 * calls d again with itself.
 */
package uj;

public final class s_2 extends xi.c_2 {
    public Object l;
    public int m;
    public af.h o;
    public h p;
    public final af.h n;

    public s_2(af.h owner, vi.c_2 completion) {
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

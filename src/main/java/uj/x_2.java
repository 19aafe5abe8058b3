/*
 * Continuation for y_2.c: it saves the resumed result in l and sets the top bit of n before it
 * re-enters c with itself.
 */
package uj;

public final class x_2 extends xi.c_2 {
    public Object l;
    public int n;
    public final y_2 m;

    public x_2(y_2 owner, vi.c_2 completion) {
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

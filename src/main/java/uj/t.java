/*
 * Continuation for m.h: it keeps the resumed result in m_2, sets the top bit of n, and re-enters
 * m.h.
 */
package uj;

public final class t extends xi.c_2 {
    public hj.v_2 l;
    public Object m_2;
    public int n;

    @Override
    public final Object s(Object result) {
        this.m_2 = result;
        n |= 0x80000000;
        return m.h(null, null, this);
    }

    public t(vi.c_2 completion) {
        super(completion);
    }
}

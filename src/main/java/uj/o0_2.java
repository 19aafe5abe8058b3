/*
 * Resumes a suspended m.w call: it saves the result in l, sets the top bit of m_2, and re-enters
 * m.w with itself.
 */
package uj;

public final class o0_2 extends xi.c_2 {
    public Object l;
    public int m_2;

    @Override
    public final Object s(Object result) {
        this.l = result;
        m_2 |= 0x80000000;
        return m.w(null, null, this);
    }

    public o0_2(vi.c_2 completion) {
        super(completion);
    }
}

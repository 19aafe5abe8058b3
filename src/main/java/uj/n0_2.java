/*
 * Suspend lambda that takes an int and a continuation and returns whether the int is positive.
 * Each call to l builds a fresh copy through p that holds the value, then runs its body s with
 * qi.m.a as the result.
 */
package uj;

public final class n0_2 extends xi.i_2 implements gj.e_2 {
    public int m_2;

    @Override
    public final Object l(Object value, Object continuation) {
        int intValue = ((Number) value).intValue();
        vi.c_2 completion = (vi.c_2) continuation;
        return ((n0_2) p(intValue, completion)).s(qi.m.a);
    }

    @Override
    public final vi.c_2 p(Object value, vi.c_2 completion) {
        n0_2 copy = new n0_2(2, completion);
        copy.m_2 = ((Number) value).intValue();
        return copy;
    }

    @Override
    public final Object s(Object result) {
        i9.w_2.C(result);
        // True while the received count is positive.
        return m_2 > 0;
    }

    public n0_2(int arity, vi.c_2 completion) {
        super(arity, completion);
    }
}

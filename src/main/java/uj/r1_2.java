/*
 * Continuation for s1_2.d that saves the result in l and sets the top bit of n. Its s reports
 * COROUTINE_SUSPENDED whatever d returns.
 */
package uj;

public final class r1_2 extends xi.c_2 {
    public Object l;
    public int n;
    public final s1_2 m;

    public r1_2(s1_2 owner, vi.c_2 completion) {
        super(completion);
        m = owner;
    }

    @Override
    public final Object s(Object result) {
        this.l = result;
        n |= 0x80000000;
        m.d(null, this);
        return wi.a_2.COROUTINE_SUSPENDED;
    }
}

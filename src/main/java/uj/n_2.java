package uj;

public final class n_2 extends xi.c_2 {
    public Throwable l;
    public Object m_2;
    public int n;

    /**
     * Keeps the result in m_2 and re-enters m.e with this object as its continuation.
     */
    @Override
    public final Object s(Object result) {
        this.m_2 = result;
        // Flags the resumption before handing control back to the suspended call.
        n |= 0x80000000;
        return m.e(null, null, null, this);
    }

    public n_2(vi.c_2 completion) {
        super(completion);
    }
}

/*
 * Holds six captured values and, when called, decides from s.O whether to run. If it runs, it
 * calls s.W, then h5_2.a with the values in the order j, i, k, l, m_2, n, then s.p(false);
 * otherwise it calls s.R.
 */
package g1;

public final class f5_2 implements gj.e_2 {

    public f5_2(gj.e_2 i, s1.c_2 j, gj.e_2 k, g3.o0_2 l, long m_2, long n) {
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m_2 = m_2;
        this.n = n;
    }

    @Override
    public final Object l(Object composer, Object changed) {
        final k1.s_2 s = (k1.s_2) composer;
        final int flags = ((Number) changed).intValue();
        // s.O receives bit 0 of the flags and whether the low two bits differ from 2, e.g. flags 2
        // give 0 and false, and flags 3 give 1 and true.
        if (s.O(flags & 1, (flags & 3) != 2)) {
            s.W(-168976609);
            final long n = this.n;
            h5_2.a(j, i, k, l, m_2, n, s, 0);
            s.p(false);
        } else {
            s.R();
        }
        return qi.m.a;
    }

    public final gj.e_2 i;
    public final s1.c_2 j;
    public final gj.e_2 k;
    public final g3.o0_2 l;
    public final long m_2;
    public final long n;
}

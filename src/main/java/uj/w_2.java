package uj;

public final class w_2 implements g_2 {
    public final int i;
    public final g_2 k;
    public final int j;

    /**
     * Arguments arrive as source, count, mode but are stored as k, j and i.
     */
    public w_2(g_2 source, int count, int mode) {
        i = mode;
        k = source;
        j = count;
    }

    @Override
    public final Object d(h collector, vi.c_2 continuation) {
        // The mode chosen at construction decides how the source is wrapped.
        switch (i) {
            case 0:
                {
                    hj.t ref = new hj.t();
                    y_2 wrapped = new y_2(ref, j, collector);
                    Object result = k.d(wrapped, continuation);
                    // Any outcome other than suspension is replaced by qi.m.a, while suspension
                    // passes through.
                    return result != wi.a_2.COROUTINE_SUSPENDED ? qi.m.a : result;
                }
            default:
                {
                    // Any mode other than 0 needs the source itself to be a w_2, or the cast
                    // throws ClassCastException.
                    Object result = ((w_2) k).d(new vj.n_2(j, 2, collector), continuation);
                    return result != wi.a_2.COROUTINE_SUSPENDED ? qi.m.a : result;
                }
        }
    }
}

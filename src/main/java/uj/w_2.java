/*
 * Flow that forwards its source's items through a wrapping collector chosen by mode, and passes
 * the count j to that wrapper.
 */
package uj;

public final class w_2 implements kotlinx.coroutines.flow.Flow {
    public final int i;
    public final kotlinx.coroutines.flow.Flow k;
    public final int j;

    public w_2(kotlinx.coroutines.flow.Flow source, int count, int mode) {
        i = mode;
        k = source;
        j = count;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // The mode chosen at construction decides how the source is wrapped.
        switch (i) {
            case 0:
                {
                    // Mode 0 wraps the collector in y_2 with a new hj.t, so each collection starts
                    // with its own state.
                    hj.t ref = new hj.t();
                    y_2 wrapped = new y_2(ref, j, collector);
                    Object result = k.collect(wrapped, continuation);
                    // A result other than COROUTINE_SUSPENDED becomes qi.m.a, while the suspension
                    // marker passes back unchanged.
                    return result != wi.a_2.COROUTINE_SUSPENDED ? qi.m.a : result;
                }
            default:
                {
                    // Any other mode casts the source to w_2, so a source of another type fails
                    // with ClassCastException.
                    Object result = ((w_2) k).collect(new vj.n_2(j, 2, collector), continuation);
                    return result != wi.a_2.COROUTINE_SUSPENDED ? qi.m.a : result;
                }
        }
    }
}

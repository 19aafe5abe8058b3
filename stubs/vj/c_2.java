// Stand-in under an invented name: vj.c_2 is kotlinx.coroutines.flow.internal's statics as R8 merged
// them (CombineKt, ChannelFlowKt, NullSurrogateKt); this thin class hands each member the code uses on
// to the real one:
//   a(arrayFactory, transform, collector, continuation, flows) = combineInternal
//   b                                                          = the NULL marker
//   c(context, value, countOrElement, block, continuation)     = withContextUndispatched
package vj;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;
import kotlinx.coroutines.flow.internal.CombineKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class c_2 {
    public static final Object b = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;

    private c_2() {
    }

    public static Object a(Object arrayFactory, Object transform, Object collector, Object continuation, Object[] flows) {
        return CombineKt.combineInternal((FlowCollector) collector, (Flow[]) flows, (Function0) arrayFactory,
                (Function3) transform, (Continuation) continuation);
    }

    public static Object c(Object context, Object value, Object countOrElement, Object block, Object continuation) {
        return ChannelFlowKt.withContextUndispatched((CoroutineContext) context, value, countOrElement, (Function2) block,
                (Continuation) continuation);
    }
}

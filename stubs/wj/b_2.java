// Stand-in under an invented name: wj.b_2 is kotlinx.coroutines.internal's ThreadContextKt as R8 left
// it; e is its countAll fold operation (the number of ThreadContextElements in a context, the count a
// flow collector keeps), written here from that definition since the real one is private.
package wj;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ThreadContextElement;

public final class b_2 {
    public static final Function2<Object, CoroutineContext.Element, Object> e = (count, element) ->
            element instanceof ThreadContextElement ? (Object) ((count instanceof Integer ? (Integer) count : 1) + 1) : count;

    private b_2() {
    }
}

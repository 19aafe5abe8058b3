// Stand-in under an invented name: xi.c_2 is kotlin.coroutines.jvm.internal.ContinuationImpl, the base
// of a suspend function's state-machine continuation, as R8 left it. The app's continuations extend it
// and override s (invokeSuspend), which this class hands invokeSuspend on to.
package xi;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    public c_2(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return s(result);
    }

    /** invokeSuspend(result). */
    public abstract Object s(Object result);
}

// Stand-in under an invented name: xi.i_2 is kotlin.coroutines.jvm.internal.SuspendLambda, the base of a
// suspend lambda, as R8 left it. The app's lambdas extend it and override s (invokeSuspend) and, for
// lambdas started through createCoroutine, p (create); this class hands the real ones on to them.
// invoke (l, f) comes with the kotlin.jvm.functions interface each lambda implements.
package xi;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public i_2(int arity) {
        super(arity);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return s(result);
    }

    /** invokeSuspend(result). */
    public abstract Object s(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return p(value, completion);
    }

    /** create(value, completion); a lambda that does not override it can't be created with a value. */
    public Continuation<Object> p(Object value, Continuation<Object> completion) {
        return (Continuation) super.create(value, completion);
    }
}

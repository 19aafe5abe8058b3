// Stand-in under an invented name (Java half of xi.i_2): kotlin.coroutines.jvm.internal.SuspendLambda,
// the base of a suspend lambda, as R8 left it. Kotlin can't extend SuspendLambda (internal) itself, so
// this Java class does (app Kotlin lambdas that override the real invokeSuspend and create extend it
// directly), handing create on to createValue; the Kotlin class xi.i_2 (the name the code
// extends) hands it on to p, and invokeSuspend on to s.
package xi;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class i_2Java extends SuspendLambda {
    public i_2Java(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        Object created = createValue(value, completion);
        // A lambda that does not override p can't be created with a value: the base says so.
        return created != null ? (Continuation) created : super.create(value, completion);
    }

    /** The continuation create(value, completion) makes, or null when the lambda has none. */
    protected Object createValue(Object value, Object completion) {
        return null;
    }
}

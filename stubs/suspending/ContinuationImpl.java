// Stand-in under a readable invented name: suspending.ContinuationImpl, as the app's lambdas extend it
// (arity and completion), is kotlin.coroutines.jvm.internal.SuspendLambda; the members keep their real
// names (create, invokeSuspend), so this class only gives the real one that name.
package suspending;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class ContinuationImpl extends SuspendLambda {
    public ContinuationImpl(int arity, Continuation completion) {
        super(arity, completion);
    }
}

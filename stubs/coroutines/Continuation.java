// Stand-in under a readable invented name: coroutines.Continuation, as the app's state-machine
// continuations extend it (completion; invokeSuspend), is kotlin.coroutines.jvm.internal.ContinuationImpl;
// the members keep their real names, so this class only gives the real one that name.
package coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Continuation extends ContinuationImpl {
    public Continuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}

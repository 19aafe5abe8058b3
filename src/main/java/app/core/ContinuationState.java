package app.core;

import intrinsics.CoroutineSingletons;
import suspending.BaseContinuation;

public final class ContinuationState extends BaseContinuation {

    public int flags;
    public final TextFieldController owner;
    public Object result;

    public ContinuationState(TextFieldController owner, BaseContinuation completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before handle is re-entered with this continuation. The call always
        // reports COROUTINE_SUSPENDED to its caller.
        this.flags |= Integer.MIN_VALUE;
        TextFieldController controller = this.owner;
        controller.handle(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}

package app.core;

import suspending.BaseContinuation;

public final class ContinuationState extends BaseContinuation {

    public int flags;
    public final TextFieldController owner;
    public Object result;

    public ContinuationState(TextFieldController owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before handle is re-entered with this continuation. The call's
        // result is returned to its caller.
        this.flags |= Integer.MIN_VALUE;
        TextFieldController controller = this.owner;
        return controller.handle(null, this);
    }
}

/*
 * One suspend lambda class serves several toggle actions on a Toggler. The variant decides whether
 * running it calls activate or deactivate, and create copies host and variant into each fresh
 * instance that invoke then runs.
 */
package app.compose;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ToggleSuspendLambda extends SuspendLambda implements Function2 {
    public final int variant;
    public final Toggler host;

    public ToggleSuspendLambda(Toggler host, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ToggleSuspendLambda) create((rj.u_2) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Passing variant through keeps each copy on the same branch as the original.
        return new ToggleSuspendLambda(this.host, continuation, this.variant);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // i9.w_2.C runs on the resume value before either host call; variants 0, 3 and 6 activate,
        // and every other value deactivates.
        switch (variant) {
            // these variants switch the host on, all others switch it off
            case 0:
            case 3:
            case 6:
                i9.w_2.C(obj);
                this.host.activate();
                return Unit.INSTANCE;
            default:
                i9.w_2.C(obj);
                this.host.deactivate();
                return Unit.INSTANCE;
        }
    }
}

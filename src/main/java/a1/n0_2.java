package a1;

import app.core.SuspendLambdaDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The paged lists' retry action, given to the message view's retry button by the load-state
 * listeners (app.database.ContinuationTask): kind 7, the paged list fragment retries its failed
 * load; kind 9, the notification requests list loads again; kind 11, the paging adapter retries its
 * failed load. Those are SuspendLambdaDispatcher's cases 7, 9 and 11 (with no clicked view): it
 * hands on to them.
 */
public final class n0_2 implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public n0_2(int kind, Object target) {
        if (kind != 7 && kind != 9 && kind != 11) {
            throw new IllegalArgumentException("no retry action of kind " + kind);
        }
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        new SuspendLambdaDispatcher(kind, target).invokeSuspend(null);
        return Unit.INSTANCE;
    }
}

package a1;

import androidx.paging.PagingDataAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The paged lists' retry action, given to the message view's retry button by the load-state
 * listeners (app.database.ContinuationTask). Kind 11: the paging adapter retries its failed load.
 * The listeners also name kind 7 (the status list's retry) and kind 9 (the requests list's reload),
 * whose screens the build does not have yet; any kind without a body here is refused.
 */
public final class n0_2 implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public n0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        if (kind != 11) {
            throw new IllegalArgumentException("no retry action of kind " + kind);
        }
        ((PagingDataAdapter) target).retry();
        return Unit.INSTANCE;
    }
}

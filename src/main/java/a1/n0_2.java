package a1;

import androidx.paging.PagingDataAdapter;

import app.coroutine.ProgressController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import requests.NotificationRequestsController;

/**
 * The paged lists' retry action, given to the message view's retry button by the load-state
 * listeners (app.database.ContinuationTask): kind 7, the paged list fragment retries its failed
 * load; kind 9, the notification requests list loads again; kind 11, the paging adapter retries its
 * failed load. (SuspendLambdaDispatcher kinds 7, 9 and 11 do the same; it is pending.) Any other
 * kind is refused.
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
        switch (kind) {
            case 7:
                ((ProgressController) target).retry();
                break;
            case 9:
                ((NotificationRequestsController) target).reload();
                break;
            case 11:
                ((PagingDataAdapter) target).retry();
                break;
            default:
                throw new IllegalArgumentException("no retry action of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}

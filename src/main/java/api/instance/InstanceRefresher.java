package api.instance;

import db.AccountEntity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Brings the stored information of a server up to date when its account becomes the active one:
 * its limits (CropResult.fetchInstanceInfo), then its custom emojis (CropResult.saveInstanceInfo).
 */
public final class InstanceRefresher {
    public final CropResult repository;

    public InstanceRefresher(CropResult repository) {
        this.repository = repository;
    }

    /** Refreshes the server of the account that became active; null (no account) does nothing. */
    public final Object refresh(AccountEntity account, Continuation<? super Unit> continuation) {
        InstanceRefreshContinuation c;
        if (continuation instanceof InstanceRefreshContinuation
                && (((InstanceRefreshContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (InstanceRefreshContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new InstanceRefreshContinuation(this, continuation);
        }
        Object result = c.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        switch (c.label) {
            case 0:
                if (account == null) {
                    return Unit.INSTANCE;
                }
                c.label = 1;
                if (repository.fetchInstanceInfo(c) == suspended) {
                    return suspended;
                }
                // fall through: the limits are stored
            case 1:
                c.label = 2;
                if (repository.saveInstanceInfo(c) == suspended) {
                    return suspended;
                }
                // fall through: the emojis are stored
            case 2:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}

package callbacks;

import kotlin.Unit;
import functions.Function0;
import scheduled.MediaPresenter;
import app.coroutine.DispatchedAction;
import statuslist.StatusListState;
import com.fenbevex.calreno.entity.Status;
import db.AccountEntity;

/**
 * A dialog's confirm action (app/flow/ComposeActionLambda); kind picks what it does. Kinds 8 and 18 hand on
 * to the first commit's app.coroutine.DispatchedAction (8 and its default case): delete, then empty the dialog's
 * state (third), which closes it. Kind 8: the scheduled post second of ScheduledStatusActivity first;
 * kind 18: the filter second of FiltersActivity first. Kind 14 (the status menu's account chooser): opens the status
 * second as the account third through the StatusListState first.
 */
public final class ConfirmAction implements Function0<Unit> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ConfirmAction(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 8:
                // The first commit's DispatchedAction case 8 deletes the post and empties the dialog's state.
                new DispatchedAction(first, ((MediaPresenter) second).post, third, 8).a();
                return Unit.INSTANCE;
            case 18:
                // DispatchedAction's default case deletes the filter and empties the dialog's state.
                new DispatchedAction(first, second, third, 18).a();
                return Unit.INSTANCE;
            case 14:
                // The account chooser's row: the status opens as the row's account (no dialog slot to empty).
                ((StatusListState) first).openAs((Status) second, (AccountEntity) third);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ConfirmAction kind " + kind);
        }
    }
}

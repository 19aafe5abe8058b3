package callbacks;

import androidx.compose.runtime.MutableState;
import com.fenbevex.calreno.components.filters.FiltersActivity;
import com.fenbevex.calreno.components.scheduled.ScheduledStatusActivity;
import com.fenbevex.calreno.entity.Filter;
import kotlin.Unit;
import functions.Function0;
import scheduled.MediaPresenter;

/**
 * A delete dialog's confirm action (app/flow/ComposeActionLambda); kind picks what is deleted, then the dialog's
 * state (third) is emptied, which closes it. Kind 8: the scheduled post second of ScheduledStatusActivity first;
 * kind 18: the filter second of FiltersActivity first.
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
                ((ScheduledStatusActivity) first).getViewModel().delete(((MediaPresenter) second).post);
                break;
            case 18:
                ((FiltersActivity) first).getViewModel().deleteFilter((Filter) second);
                break;
            default:
                throw new IllegalStateException("ConfirmAction kind " + kind);
        }
        ((MutableState) third).setValue(null);
        return Unit.INSTANCE;
    }
}

package poll;

import app.poll.ui.ScopeHolder;
import kotlin.Unit;
import functions.Function0;

/**
 * A dialog's dismiss request; only kind 0 is named (app.flow.ComposeActionLambda case 13, the mute
 * dialog): it closes the dialog by emptying the status menu's dialog slot.
 */
public final class DismissAction implements Function0 {
    private final ScopeHolder holder;
    private final int kind;

    public DismissAction(ScopeHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 0) throw new IllegalStateException("no dismiss action of kind " + kind);
        holder.state.setValue(null);
        return Unit.INSTANCE;
    }
}

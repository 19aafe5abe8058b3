package actions;

import app.poll.ui.ScopeHolder;
import kotlin.Unit;
import functions.Function0;

/**
 * A dialog button's action paired with its dialog; only kind 28 is named (app.flow.ComposeActionLambda
 * case 15, a dialog's text button): it runs the action, then closes the dialog by emptying the status
 * menu's dialog slot.
 */
public final class PairedAction implements Function0 {
    private final int kind;
    private final kotlin.jvm.functions.Function0 action;
    private final Object target;

    public PairedAction(int kind, kotlin.jvm.functions.Function0 action, Object target) {
        this.kind = kind;
        this.action = action;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (kind != 28) throw new IllegalStateException("no action of kind " + kind);
        action.invoke();
        ((ScopeHolder) target).state.setValue(null);
        return Unit.INSTANCE;
    }
}

package state;

import androidx.compose.runtime.MutableState;
import functions.Action0;
import kotlin.Unit;

/** Kind 2: the status menu's share sheet closes (its open flag cleared), then the menu's onDismiss runs (StatusActionsSheet). */
public final class ToggleLambda implements Action0 {
    public final Action0 onDismiss;
    public final MutableState open;
    public final int kind;

    public ToggleLambda(Action0 onDismiss, MutableState open, int kind) {
        this.onDismiss = onDismiss;
        this.open = open;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 2) throw new IllegalStateException("ToggleLambda kind " + kind);
        open.setValue(Boolean.FALSE);
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}

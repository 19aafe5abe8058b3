package app.compose2;

import androidx.compose.runtime.MutableState;
import functions.Action0;
import kotlin.Unit;

/** Kind 9: the status menu's account chooser is dismissed (its open flag cleared; StatusActionsSheet). */
public final class DismissLambda implements Action0 {
    public final int kind;
    public final MutableState open;

    public DismissLambda(int kind, MutableState open) {
        this.kind = kind;
        this.open = open;
    }

    @Override
    public Object invoke() {
        if (kind != 9) throw new IllegalStateException("DismissLambda kind " + kind);
        open.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

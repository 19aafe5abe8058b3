package poll;

import androidx.compose.runtime.Composer;
import app.poll.ui.ScopeHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A dialog's button; only kind 0 is named (app.flow.ComposeActionLambda case 13, the mute dialog's
 * Cancel: MuteDialog.CancelButton). The byte is R8's marker of this constructor form.
 */
public final class PollOptionLambda implements Function2 {
    private final ScopeHolder holder;
    private final int kind;

    public PollOptionLambda(ScopeHolder holder, int kind, byte marker) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        if (kind != 0) throw new IllegalStateException("no button of kind " + kind);
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MuteDialog.CancelButton(holder, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

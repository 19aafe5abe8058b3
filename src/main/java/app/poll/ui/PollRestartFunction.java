package app.poll.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.viewdata.StatusItem;
import interfaces.ActionListener;
import kotlin.Unit;

/**
 * Runs PollComposables.renderPoll again with its arguments when its scope recomposes (kind 2: the row
 * drew nothing, kind 3: it drew the poll; both redraw it the same way).
 */
public final class PollRestartFunction implements gj.e_2 {
    public final StatusItem item;
    public final boolean translated;
    public final ActionListener listener;
    public final int changed;
    public final int kind;

    public PollRestartFunction(StatusItem item, boolean translated, ActionListener listener, int changed, int kind) {
        this.item = item;
        this.translated = translated;
        this.listener = listener;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object l(Object composer, Object changedValue) {
        ((Integer) changedValue).intValue();
        PollComposables.renderPoll(item, translated, listener, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

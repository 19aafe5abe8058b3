package app.poll.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import java.util.List;

/** Runs PollComposables.renderVoteOption again with its arguments when its scope recomposes. */
public final class VoteOptionRestartFunction implements gj.e_2 {
    public final String text;
    public final List emojis;
    public final boolean multiple;
    public final boolean selected;
    public final gj.a_2 onClick;
    public final int changed;

    public VoteOptionRestartFunction(String text, List emojis, boolean multiple, boolean selected, gj.a_2 onClick, int changed) {
        this.text = text;
        this.emojis = emojis;
        this.multiple = multiple;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object l(Object composer, Object changedValue) {
        ((Integer) changedValue).intValue();
        PollComposables.renderVoteOption(text, emojis, multiple, selected, onClick, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

package app.poll.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import java.util.List;

/** Runs PollComposables.renderResultOption again with its arguments when its scope recomposes. */
public final class ResultOptionRestartFunction implements gj.e_2 {
    public final String text;
    public final int votes;
    public final Integer votersCount;
    public final int votesCount;
    public final boolean ownVote;
    public final List emojis;
    public final int changed;

    public ResultOptionRestartFunction(String text, int votes, Integer votersCount, int votesCount, boolean ownVote,
            List emojis, int changed) {
        this.text = text;
        this.votes = votes;
        this.votersCount = votersCount;
        this.votesCount = votesCount;
        this.ownVote = ownVote;
        this.emojis = emojis;
        this.changed = changed;
    }

    @Override
    public Object l(Object composer, Object changedValue) {
        ((Integer) changedValue).intValue();
        PollComposables.renderResultOption(text, votes, votersCount, votesCount, ownVote, emojis, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

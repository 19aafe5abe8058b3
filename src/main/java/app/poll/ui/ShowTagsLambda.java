/*
 * Restart lambda that redraws one poll vote option. It calls `PollComposables.renderVoteOption`
 * again with the captured text, items, booleans and action plus the `Composer` it receives.
 */
package app.poll.ui;

import functions.Action0;
import functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.List;

public final class ShowTagsLambda implements Function2 {
    public final String text;
    public final List items;
    public final boolean enabled;
    public final boolean expanded;
    public final Action0 onAction;

    public ShowTagsLambda(String text, List items, boolean enabled, boolean expanded, Action0 onAction, int flags) {
        this.text = text;
        this.items = items;
        this.enabled = enabled;
        this.expanded = expanded;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // `onAction` is cast to `gj.a_2` before the call, so an action of another runtime type
        // fails here with a `ClassCastException`.
        PollComposables.renderVoteOption(this.text, this.items, this.enabled, this.expanded, (gj.a_2) this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

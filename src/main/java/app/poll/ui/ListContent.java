/*
 * Captures the arguments of ListRenderer.render and replays them when invoked with a Composer. The
 * constructor's changed argument is dropped and each call uses updateChangedFlags(1) instead; the
 * Number in p2 is unboxed but not used.
 */
package app.poll.ui;

import java.util.List;

import fg.Toggles;
import kotlin.jvm.functions.Function0;
import gj.Function2;
import kotlin.Unit;
import app.viewdata.StatusItem;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ListContent implements Function2 {
    public final StatusItem entry;
    public final Toggles toggles;
    public final boolean enabled;
    public final List items;
    public final Function0 onClick;
    public final Modifier modifier;

    public ListContent(StatusItem entry, Toggles toggles, boolean enabled, List items, Function0 onClick, Modifier modifier, int changed) {
        this.entry = entry;
        this.toggles = toggles;
        this.enabled = enabled;
        this.items = items;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // A fixed mask of 1 is used rather than any value from the caller.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ListRenderer.render(entry, toggles, enabled, items, onClick, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}

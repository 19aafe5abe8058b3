/*
 * Replays PollComposables.ToggleItem with the captured StatusItem, enabled flag, Toggles and
 * modifier when invoked with a Composer. Both branches of the variant switch make the identical
 * call, so variant does not change the result; the Number in p2 is unboxed but not used.
 */
package app.poll.ui;

import fg.Toggles;
import gj.Function2;
import kotlin.Unit;
import app.viewdata.StatusItem;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ToggleWrapper implements Function2 {
    public final int variant;
    public final StatusItem entry;
    public final boolean enabled;
    public final Toggles toggles;
    public final Modifier modifier;
    /**
     * The caller's mask; bit 0 is set before updateChangedFlags, e.g. 0 becomes 1 and 2 becomes 3.
     */
    public final int changed;

    public ToggleWrapper(StatusItem entry, boolean enabled, Toggles toggles, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.entry = entry;
        this.enabled = enabled;
        this.toggles = toggles;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every variant reaches the same ToggleItem call and returns Unit.INSTANCE.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    ((Number) p2).intValue();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    PollComposables.ToggleItem(entry, enabled, toggles, modifier, composer, updatedChanged);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    ((Number) p2).intValue();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    PollComposables.ToggleItem(entry, enabled, toggles, modifier, composer, updatedChanged);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Replays PollComposables.TimedItem with the captured text, entry, two flags, a long value, a
 * click handler and a modifier when invoked with a Composer. Both branches of the variant switch
 * make the identical call, so variant does not change what is drawn. The Number in p2 is unboxed
 * but not used.
 */
package app.poll.ui;

import gj.Function0;
import gj.Function2;
import kotlin.Unit;
import yg.EntrySource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

public final class TimedActionWrapper implements Function2 {
    public final int variant;
    public final AnnotatedString text;
    public final EntrySource entry;
    public final boolean selected;
    public final boolean enabled;
    public final long value;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * The caller's mask; bit 0 is forced on before updateChangedFlags, e.g. 6 becomes 7.
     */
    public final int changed;

    public TimedActionWrapper(AnnotatedString text, EntrySource entry, boolean selected, boolean enabled, long value, Function0 onClick, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.entry = entry;
        this.selected = selected;
        this.enabled = enabled;
        this.value = value;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every variant, whether 0 or not, ends in the same TimedItem call and returns
        // Unit.INSTANCE.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    ((Number) p2).intValue();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    PollComposables.TimedItem(text, entry, selected, enabled, value, onClick, modifier, composer, updatedChanged);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    ((Number) p2).intValue();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    PollComposables.TimedItem(text, entry, selected, enabled, value, onClick, modifier, composer, updatedChanged);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Calls one of two composables with a stored Modifier and int when invoked with a Composer.
 * Variant 0, set by the two-argument constructor, calls PollComposables.Content, and variant 1,
 * set by the three-argument constructor, calls q0.c_2.b. The Number in p2 is unboxed but not used.
 */
package app.poll.ui;

import gj.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ContentAction implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final int flags;

    public ContentAction(Modifier modifier, int flags) {
        variant = 0;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        switch (variant) {
            case 0:
                {
                    // Bit 0 is forced on before updateChangedFlags; e.g. flags 4 becomes 5.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    PollComposables.Content(modifier, composer, changed);
                    break;
                }
            default:
                {
                    // This branch uses a fixed mask of 1 and passes flags as a separate last
                    // argument.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    q0.c_2.b(modifier, composer, changed, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * The changed argument is not kept; only modifier and flags are stored.
     */
    public ContentAction(Modifier modifier, int changed, int flags) {
        this.variant = 1;
        this.modifier = modifier;
        this.flags = flags;
    }
}

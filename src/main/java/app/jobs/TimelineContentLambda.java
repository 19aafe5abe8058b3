/*
 * Composable lambdas that render a TimelineView's content. Kind 0 wraps the app theme around a
 * remembered kind 1 lambda, and kind 1 calls the owner's M0 with flags 0. The other kinds call M0
 * directly with the flags from updateChangedFlags(1). Kinds 0 and 1 skip their body when
 * shouldExecute reports nothing to run.
 */
package app.jobs;

import app.theme.AppThemeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class TimelineContentLambda implements gj.e_2 {
    public final int kind;
    public final TimelineView owner;

    public TimelineContentLambda(TimelineView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // The middle argument is not used.
    public TimelineContentLambda(TimelineView owner, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // (changed & 3) != 2 means the caller didn't mark the call as skippable, so the
                // body runs; otherwise skipToGroupEnd keeps the existing content.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The inner lambda is remembered with a fixed key, so the same instance is
                    // reused across recompositions rather than rebuilt.
                    AppThemeKt.AppTheme(false, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1758773063, true, new TimelineContentLambda(this.owner, 1), composer, 54), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return qi.m.a;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    this.owner.M0(0, composer2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return qi.m.a;
            case 2:
                ((Integer) changedArg).intValue();
                // Unlike kinds 0 and 1, nothing is checked before M0 is called.
                this.owner.M0(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composerArg);
                return qi.m.a;
            default:
                ((Integer) changedArg).intValue();
                this.owner.M0(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composerArg);
                return qi.m.a;
        }
    }
}

package app.jobs;

import app.theme.AppThemeKt;

import k1.s_2;

/**
 * One class serves several content lambdas, chosen by kind. Any kind above 2 behaves exactly like
 * kind 2.
 */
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
                s_2 composer = (s_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Kind 0 wraps a kind 1 lambda for the same owner inside AppTheme, so the
                    // owner's M0 content is always drawn themed.
                    AppThemeKt.AppTheme(false, s1.h.c(1758773063, new TimelineContentLambda(this.owner, 1), composer), composer, 48);
                } else {
                    composer.R();
                }
                return qi.m.a;
            case 1:
                s_2 composer2 = (s_2) composerArg;
                int changed2 = (Integer) changedArg;
                if (composer2.O(changed2 & 1, (changed2 & 3) != 2)) {
                    this.owner.M0(0, composer2);
                } else {
                    composer2.R();
                }
                return qi.m.a;
            case 2:
                ((Integer) changedArg).intValue();
                // Kinds 2 and up ignore the changed value and always pass k1.b_2.A(1). Unboxing
                // still throws if changedArg is null.
                this.owner.M0(k1.b_2.A(1), (s_2) composerArg);
                return qi.m.a;
            default:
                ((Integer) changedArg).intValue();
                this.owner.M0(k1.b_2.A(1), (s_2) composerArg);
                return qi.m.a;
        }
    }
}

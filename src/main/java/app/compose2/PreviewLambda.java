/*
 * Composable content callback built around one LabelState, with caseIndex choosing what it draws.
 * Each branch runs its content only when composer.O returns true, and calls composer.R otherwise;
 * O gets bit 0 of the changed value and whether its low two bits differ from 2. Case 0 hands the
 * state to the shared ComposeStateHolder.cachedState, and case 1 shows state.a.a through
 * TextComposables.b. Any other index draws a WidgetComposables.i with a remembered
 * LabelStateAction.
 */
package app.compose2;

public final class PreviewLambda implements gj.e_2 {
    public final int caseIndex;
    public final LabelState state;

    /**
     * This constructor always selects case 0; the two-argument constructor below takes any index.
     */
    public PreviewLambda(LabelState state) {
        caseIndex = 0;
        s1.c_2 content = ComposeStateHolder.cachedState;
        this.state = state;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        switch (caseIndex) {
            case 0:
                {
                    k1.s_2 composer = (k1.s_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        ComposeStateHolder.cachedState.f(this.state, composer, 0);
                    } else {
                        composer.R();
                    }
                    return qi.m.a;
                }
            case 1:
                {
                    k1.s_2 composer = (k1.s_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        TextComposables.b(this.state.a.a, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.R();
                    }
                    return qi.m.a;
                }
            default:
                {
                    k1.s_2 composer = (k1.s_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        LabelState labelState = this.state;
                        // A new LabelStateAction with index 2 is built and stored through g0 only
                        // when composer.f(labelState) is true or L() returns k1.n_2.a. Otherwise
                        // the object returned by L() is passed on as it is.
                        boolean changed = composer.f(labelState);
                        Object cachedAction = composer.L();
                        if (changed || cachedAction == k1.n_2.a) {
                            cachedAction = new LabelStateAction(labelState, 2);
                            composer.g0(cachedAction);
                        }
                        WidgetComposables.i((gj.a_2) cachedAction, null, false, null, null, ButtonContent.a, composer, 1572864, 62);
                    } else {
                        composer.R();
                    }
                    return qi.m.a;
                }
        }
    }

    public PreviewLambda(LabelState state, int index) {
        caseIndex = index;
        this.state = state;
    }
}

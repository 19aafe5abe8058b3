/*
 * Composable wrapper that calls one of two StatusContentLambda layouts with the stored modifier
 * and content. Kind 0 uses selectableContainer and every other kind uses simpleLayout. Both calls
 * pass the fixed flags k1.b_2.A(49), whatever changed value arrives.
 */
package app.gesture;

public final class ToggleContent implements gj.e_2 {

    public final int kind;
    public final w1.r_2 modifier;
    public final s1.c_2 content;

    public ToggleContent(w1.r_2 modifier, s1.c_2 content, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object l(Object composerValue, Object changedValue) {
        int kind = this.kind;
        k1.s_2 composer = (k1.s_2) composerValue;
        ((Integer) changedValue).intValue();
        switch (kind) {
            case 0:
                StatusContentLambda.selectableContainer(modifier, content, composer, k1.b_2.A(49));
                break;
            default:
                StatusContentLambda.simpleLayout(modifier, content, composer, k1.b_2.A(49));
                break;
        }
        return qi.m.a;
    }
}

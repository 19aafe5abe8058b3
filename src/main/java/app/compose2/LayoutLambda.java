/*
 * Restart callback that calls IndicatorComposables.a again with the eight values captured at
 * construction and the composer it receives at call time. The stored modifier and numbers are
 * passed on unchanged; only the changed flags are rebuilt.
 */
package app.compose2;

public final class LayoutLambda implements gj.e_2 {
    public final w1.r_2 modifier;
    public final long offsetX;
    public final float offsetY;
    public final long durationMillis;
    public final int count;
    public final float weight;
    public final int flags;
    public final int extraFlags;

    public LayoutLambda(w1.r_2 modifier, long offsetX, float offsetY, long durationMillis, int count, float weight, int flags, int extraFlags) {
        this.modifier = modifier;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.durationMillis = durationMillis;
        this.count = count;
        this.weight = weight;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        k1.s_2 composer = (k1.s_2) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed value is only checked to be a non-null Integer. The flags come from
        // the stored value with bit 0 set, passed through k1.b_2.A.
        int changed = k1.b_2.A(this.flags | 1);
        IndicatorComposables.a(this.modifier, offsetX, offsetY, durationMillis, count, weight, composer, changed, extraFlags);
        return qi.m.a;
    }
}

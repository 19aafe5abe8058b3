/*
 * Eases a fraction f: kind 0 returns 1 - (1 - f)², so 0.5 gives 0.75, and any other kind returns
 * the overshooting curve. Both curves map 0 to 0 and 1 to 1.
 */
package app.anim;

import z.u_2;

public final class EasingCurves implements u_2 {
    public static final EasingCurves OUT_QUAD = new EasingCurves(0);
    public final int kind;

    public EasingCurves(int kind) {
        this.kind = kind;
    }

    @Override // z.u_2
    public final float a(float f) {
        switch (this.kind) {
            case 0:
                f = 1.0f - f;
                return 1.0f - (f * f);
            default:
                // Ease-out with overshoot (back curve, overshoot factor 4)
                f -= 1.0f;
                return ((4.0f + 1.0f) * f + 4.0f) * (f * f) + 1.0f;
        }
    }
}

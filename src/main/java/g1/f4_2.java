/*
 * Holds two shared g4_2 instances, b with true and c with false, both built with NaN and d2.r_2.g.
 * The factory a returns one of them when its resolved arguments match those values, and builds a
 * new g4_2 otherwise.
 */
package g1;

public abstract class f4_2 {
    public static final k1.b0_2 a = new k1.b0_2(new b0.v0_2(24));
    public static final g4_2 c;
    public static final g4_2 b;

    static {
        long defaultColor;
        // The value is read once and reused for c, so both shared instances hold the same one.
        b = new g4_2(true, Float.NaN, defaultColor = d2.r_2.g);
        c = new g4_2(false, Float.NaN, defaultColor);
    }

    public static final g4_2 a(float width, int mask, boolean enabled) {
        // Bits of mask mark arguments to replace: bit 1 forces enabled to true and bit 2 forces
        // width to NaN, e.g. mask 3 ignores both passed values.
        if ((mask & 1) != 0) {
            enabled = true;
        }
        if ((mask & 2) != 0) {
            width = Float.NaN;
        }
        long value;
        // value is always d2.r_2.g, so the d2.r_2.c check below compares it with itself.
        value = d2.r_2.g;
        // Default arguments reuse the shared instances
        if (s3.f_2.a(width, Float.NaN) && d2.r_2.c(value, value)) {
            if (enabled) {
                return b;
            }
            return c;
        }
        return new g4_2(enabled, width, value);
    }
}

// Stand-in under an invented name: l4.a_2 is androidx.core's R.styleable (core 1.13.1): e = GradientColor,
// f = GradientColorItem, the attribute sets of a <gradient> colour and its <item>s (indices as the
// callers read them: startColor 0, endColor 1, type 2, ... ; color 0, offset 1).
package l4;

public final class a_2 {
    public static final int[] e = androidx.core.R.styleable.GradientColor;
    public static final int[] f = androidx.core.R.styleable.GradientColorItem;

    private a_2() {
    }
}

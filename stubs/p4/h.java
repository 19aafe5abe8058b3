// Stand-in under an invented name: p4.h is the colour stops of androidx.core's gradient colour
// inflater (GradientColorInflaterCompat.ColorStops, package-private in core): b = the colours, a =
// their offsets. Built from the <item> lists, or from start[, center], end colours spread evenly.
package p4;

import java.util.List;

public final class h {
    public final float[] a;
    public final int[] b;

    public h(List<Integer> colors, List<Float> offsets) {
        int size = colors.size();
        b = new int[size];
        a = new float[size];
        for (int i = 0; i < size; i++) {
            b[i] = colors.get(i);
            a[i] = offsets.get(i);
        }
    }

    public h(int startColor, int endColor) {
        b = new int[] {startColor, endColor};
        a = new float[] {0.0f, 1.0f};
    }

    public h(int startColor, int centerColor, int endColor) {
        b = new int[] {startColor, centerColor, endColor};
        a = new float[] {0.0f, 0.5f, 1.0f};
    }
}

// Stand-in under an invented name: the Compose member of the merged statics
// app.composeutil.ComposeUtils: isSimple(roundRect) = ui-geometry RoundRect.isSimple (all four
// corners the same circular radius); setIcon(item, res) = MaterialDrawer's iconRes setter on the
// drawer stand-in app.draweritems.DrawerItemBuilder; until(from, to) = kotlin.ranges' from until to (an empty
// range when to <= Int.MIN_VALUE), as a ranges.IntSpan; coerceIn(value, min, max) = kotlin.ranges.coerceIn
// (max < min throws, as there).
package app.composeutil;

import app.geometry.RoundRect;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static boolean isSimple(RoundRect r) {
        long corner = r.topLeftRadius;
        float x = Float.intBitsToFloat((int) (corner >> 32));
        float y = Float.intBitsToFloat((int) corner);
        return x == y && corner == r.topRightRadius && corner == r.bottomRightRadius && corner == r.bottomLeftRadius;
    }

    public static void setIcon(app.draweritems.DrawerItemBuilder item, int iconRes) {
        item.iconRes = iconRes;
    }

    public static ranges.IntSpan until(int from, int to) {
        return to <= Integer.MIN_VALUE ? new ranges.IntSpan(1, 0) : new ranges.IntSpan(from, to - 1);
    }

    public static float coerceIn(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }
}

// Stand-in under an invented name: the Compose member of the merged statics
// app.composeutil.ComposeUtils: isSimple(roundRect) = ui-geometry RoundRect.isSimple (all four
// corners the same circular radius); setIcon(item, res) = MaterialDrawer's iconRes setter on the
// drawer stand-in app.draweritems.DrawerItemBuilder. Its other members (Kotlin ranges) are not here.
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
}

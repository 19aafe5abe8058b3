// Stand-in under an invented name: ui-unit's Rect.roundToIntRect, giving the fields the caller reads.
package geometry;

import androidx.compose.ui.geometry.Rect;

public final class RectUtils {
    private RectUtils() {
    }

    public static unit.Bounds round(Rect rect) {
        return new unit.Bounds(Math.round(rect.getLeft()), Math.round(rect.getTop()), Math.round(rect.getRight()), Math.round(rect.getBottom()));
    }
}

// Stand-in under an invented name: ui-geometry Size.minDimension on a packed Size (Java can't call
// getMinDimension-impl).
package app.geometry;

public final class GeometryUtils {
    private GeometryUtils() {
    }

    public static float minDimension(long size) {
        return Math.min(Math.abs(Float.intBitsToFloat((int) (size >> 32))), Math.abs(Float.intBitsToFloat((int) size)));
    }
}

// Stand-in under an invented name: ui-geometry's boxed Offset as the text field selection code reads it
// (packedValue = the packed value), with plus on packed values (Java can't call plus-MK-Hz9U).
package app.geometry;

public final class PointValue {
    public final long packedValue;

    public PointValue(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long plus(long first, long second) {
        return geometry.Offset.plus(first, second);
    }
}

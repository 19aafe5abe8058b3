// Stand-in under an invented name: a ui-geometry Offset made from an AnimationVector2D by the
// Offset vector converter (app.core.ActionDispatcher kind 13); value = the packed Offset.
package geometry;

public final class PackedPoint {
    public final long value;

    public PackedPoint(long value) {
        this.value = value;
    }
}

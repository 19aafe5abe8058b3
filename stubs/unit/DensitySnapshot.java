// Stand-in under an invented name: ui-unit's DensityImpl (internal) with its fields read directly.
package unit;

public final class DensitySnapshot {
    public final float density;
    public final float fontScale;

    public DensitySnapshot(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }
}

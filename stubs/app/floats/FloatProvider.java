// Stand-in under an invented name: a constant float (the full alpha of the scroll fade).
package app.floats;

public final class FloatProvider {
    public final float value;

    public FloatProvider(float value) {
        this.value = value;
    }
}

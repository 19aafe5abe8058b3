// Stand-in under an invented name: the alpha of the scroll fade, fraction times the full value.
package app.draw;

import app.floats.FloatProvider;

public final class FloatBinding {
    public final float fraction;
    public final FloatProvider full;

    public FloatBinding(float fraction, FloatProvider full) {
        this.fraction = fraction;
        this.full = full;
    }

    public float value() {
        return fraction * full.value;
    }
}

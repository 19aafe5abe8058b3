// Stand-in under an invented name: animation-core's FloatSpringSpec(dampingRatio, stiffness,
// visibilityThreshold), handing on to the public FloatSpringSpec.
package z;

import androidx.compose.animation.core.FloatSpringSpec;

/**
 * Passes queries to FloatSpringSpec, but endVelocity stays the inherited velocity at the duration,
 * where FloatSpringSpec returns 0.
 */
public final class y_2 extends x_2 {
    public final FloatSpringSpec spec;

    public y_2(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.spec = new FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold);
    }

    @Override
    public float valueAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return spec.getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public float velocityAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return spec.getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public long durationNanos(float initialValue, float targetValue, float initialVelocity) {
        return spec.getDurationNanos(initialValue, targetValue, initialVelocity);
    }
}

// Stand-in under an invented name: animation-core's FloatAnimationSpec (the per-component spec a
// vectorized spec runs).
package z;

public abstract class x_2 {
    public abstract float valueAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    public abstract float velocityAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    public abstract long durationNanos(float initialValue, float targetValue, float initialVelocity);

    public float endVelocity(float initialValue, float targetValue, float initialVelocity) {
        return velocityAt(durationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }
}

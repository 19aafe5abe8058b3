// Stand-in under an invented name: animation-core's VectorizedFiniteAnimationSpec as R8 named its
// members: a() = isInfinite, c(initial, target, initialVelocity) = getDurationNanos, h(playTime, ...) =
// getValueFromNanos, n(playTime, ...) = getVelocityFromNanos, i(...) = getEndVelocity.
package z;

public interface n1_2 {
    boolean a();

    long c(p_2 initialValue, p_2 targetValue, p_2 initialVelocity);

    p_2 h(long playTimeNanos, p_2 initialValue, p_2 targetValue, p_2 initialVelocity);

    p_2 i(p_2 initialValue, p_2 targetValue, p_2 initialVelocity);

    p_2 n(long playTimeNanos, p_2 initialValue, p_2 targetValue, p_2 initialVelocity);
}

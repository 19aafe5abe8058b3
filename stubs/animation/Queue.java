// Thin class under an invented name: Compose animation-core's VectorizedFloatAnimationSpec over a
// FloatTweenSpec (1.8.2), as VectorizedTweenSpec (merged into app.widgets.MultiTypeHolder, kind 21) hands
// its value and velocity on to it: findPoint = getValueFromNanos, findBounds = getVelocityFromNanos.
package animation;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;

public final class Queue {
    private final VectorizedFloatAnimationSpec<AnimationVector> spec;

    public Queue(QueueImpl tween) {
        spec = new VectorizedFloatAnimationSpec<>(tween.spec);
    }

    public AnimationVector findPoint(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return spec.getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    public AnimationVector findBounds(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return spec.getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }
}

// Stand-in under an invented name: Compose animation-core's VectorizedDurationBasedAnimationSpec (1.8.2) as
// VectorizedTweenSpec (merged into app.widgets.MultiTypeHolder, kind 21) implements it under R8's names:
// lookupPoint = getValueFromNanos, lookupBounds = getVelocityFromNanos, getCount = durationMillis,
// getDefaultFlags = delayMillis.
package animation;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

/**
 * Forwards each of the animation spec's four calls to an abstract method under another name, so an
 * implementer writes only lookupPoint, lookupBounds, getCount and getDefaultFlags.
 */
public interface ActionsRecomposeLambda extends VectorizedDurationBasedAnimationSpec<AnimationVector> {
    AnimationVector lookupPoint(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    AnimationVector lookupBounds(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    int getCount();

    int getDefaultFlags();

    @Override
    default AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return lookupPoint(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    default AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return lookupBounds(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    default int getDurationMillis() {
        return getCount();
    }

    @Override
    default int getDelayMillis() {
        return getDefaultFlags();
    }
}

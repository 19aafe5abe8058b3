// Stand-in under an invented name: animation-core's Animatable (1.8.2; runAnimation's frame block, merged
// into app.flow.CompositeLambda case 5, reads internals): state = its internal AnimationState (value,
// velocity, running), clamp(animatable, value) = clampToBounds (a Float animatable between its lower and
// upper bounds; unbounded when they are infinite).
package app.animation;

import androidx.compose.animation.core.AnimationVector;
import app.runtime.StateHolder;

public final class SwipeAnimation {
    public final State state;
    public final float lowerBound;
    public final float upperBound;

    public SwipeAnimation(float initial, float lowerBound, float upperBound) {
        this.state = new State(initial);
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    public static Object clamp(SwipeAnimation animatable, Object value) {
        float v = ((Number) value).floatValue();
        return Math.max(animatable.lowerBound, Math.min(animatable.upperBound, v));
    }

    public static final class State {
        public final StateHolder valueState;
        public AnimationVector velocity;
        public boolean running;

        public State(Object initial) {
            valueState = new StateHolder(initial);
        }
    }
}

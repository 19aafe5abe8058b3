// Stand-in under an invented name: InfiniteTransition.TransitionAnimationState (animation-core 1.8.2), as
// the frame callback merged into app.flow.CompositeLambda reads it: animation (target, valueAt = value at
// a play time in nanoseconds, isDone), valueState, finished, needsReset (start again from the next frame),
// startOffset (play time it started at), owner.activeState (the transition's refresh flag).
package app.animation;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TargetBasedAnimation;
import app.runtime.StateHolder;

public final class ChildAnimator {
    public final Animation animation;
    public final StateHolder valueState;
    public final Owner owner;
    public boolean finished;
    public boolean needsReset;
    public long startOffset;

    public ChildAnimator(TargetBasedAnimation<Object, AnimationVector> animation, Owner owner) {
        this.animation = new Animation(animation);
        this.valueState = new StateHolder(animation.getInitialValue());
        this.owner = owner;
    }

    public static final class Animation {
        public final Object target;
        private final TargetBasedAnimation<Object, AnimationVector> animation;

        public Animation(TargetBasedAnimation<Object, AnimationVector> animation) {
            this.animation = animation;
            this.target = animation.getTargetValue();
        }

        public Object valueAt(long playTimeNanos) {
            return animation.getValueFromNanos(playTimeNanos);
        }

        public boolean isDone(long playTimeNanos) {
            return animation.isFinishedFromNanos(playTimeNanos);
        }
    }

    public static final class Owner {
        public final StateHolder activeState = new StateHolder(true);
    }
}

// Stand-in under an invented name: the end AnimationState of animation-core's Animatable.runAnimation, as
// its frame block (app.flow.CompositeLambda case 5) sets the clamped value on it (valueState).
package app.animation;

import app.runtime.StateHolder;

public final class ValueHolder {
    public final StateHolder valueState;

    public ValueHolder(Object initial) {
        valueState = new StateHolder(initial);
    }
}

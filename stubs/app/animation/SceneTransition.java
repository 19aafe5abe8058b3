// Thin class under an invented name: androidx.transition's Transition, whose end() (protected there)
// app.animation.ActionAnimatorListener kind 0 calls when a transition's animator ends.
package app.animation;

import androidx.transition.Transition;

public abstract class SceneTransition extends Transition {
    @Override
    public void end() {
        super.end();
    }
}

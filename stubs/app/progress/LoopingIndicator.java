// Stand-in under an invented name for Material's indeterminate indicator animator delegate: when its
// animator ends (app.animation.ActionAnimatorListener kind 12) it resets and starts again, so it loops.
package app.progress;

import android.animation.ValueAnimator;

import app.animation.ActionAnimatorListener;

public final class LoopingIndicator {
    public final ValueAnimator animator;

    public LoopingIndicator(ValueAnimator animator) {
        this.animator = animator;
        animator.addListener(new ActionAnimatorListener(12, this));
    }

    /** Back to the start of a run. */
    public void reset() {
        animator.setCurrentFraction(0f);
    }
}

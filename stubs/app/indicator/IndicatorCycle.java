// Stand-in under an invented name for Material's indeterminate progress animator delegate (private in
// Material 1.4.0): on each repeat of its animator (app.animation.ActionAnimatorListener kind 5) it moves
// to the next of the spec's values (the indicator colours) and marks the colour changed.
package app.indicator;

import android.animation.Animator;

import app.animation.ActionAnimatorListener;

public final class IndicatorCycle {
    public final Spec spec;
    public int index;
    public boolean changed;

    public IndicatorCycle(Spec spec, Animator animator) {
        this.spec = spec;
        animator.addListener(new ActionAnimatorListener(5, this));
    }

    public static final class Spec {
        public final int[] values;

        public Spec(int[] values) {
            this.values = values;
        }
    }
}

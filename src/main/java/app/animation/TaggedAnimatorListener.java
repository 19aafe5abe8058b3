/*
 * Routes one animator's callbacks according to mode. Mode 0 tracks the animator in a scene
 * transition's running list from start to end, and at the end removes it from both that list and
 * an AnimatorMap. Mode 1 forwards start, end and cancel to a ClipboardHolder. Any other mode
 * completes an InsetsAnimation at the end and reports it to the holder view.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.collection.AnimatorMap;
import app.support.ClipboardHolder;
import app.support.InsetsAnimation;
import app.support.ViewSupport;

public final class TaggedAnimatorListener extends AnimatorListenerAdapter {
    public final Object source;
    public final Object holder;
    public final int mode;

    /**
     * This constructor always selects mode 0.
     */
    public TaggedAnimatorListener(SceneTransition transition, AnimatorMap list) {
        super();
        this.mode = 0;
        this.source = list;
        this.holder = transition;
    }

    public TaggedAnimatorListener(Object source, View holder, int mode) {
        super();
        this.mode = mode;
        this.source = source;
        this.holder = holder;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.mode) {
            case 0:
                // Mode 0 needs no cancel step: Android still calls onAnimationEnd after a cancel,
                // and that does the cleanup.
                super.onAnimationCancel(animator);
                return;
            case 1:
                ((ClipboardHolder) this.source).onCancel();
                return;
            default:
                super.onAnimationCancel(animator);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                ((AnimatorMap) this.source).remove(animator);
                ((SceneTransition) this.holder).currentAnimators.remove(animator);
                return;
            case 1:
                ((ClipboardHolder) this.source).onEnd();
                return;
            default:
                InsetsAnimation animation = (InsetsAnimation) this.source;
                // The fraction is forced to 1 before listeners hear of the end, so they see the
                // animation fully applied.
                animation.impl.setFraction(1.0f);
                ViewSupport.dispatchOnEnd((View) this.holder, animation);
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                ((SceneTransition) this.holder).currentAnimators.add(animator);
                return;
            case 1:
                ((ClipboardHolder) this.source).onStart();
                return;
            default:
                super.onAnimationStart(animator);
        }
    }
}

// Stand-in under an invented name for an animation library's animation that tells its listeners when
// its animator starts and ends (app.animation.ActionAnimatorListener kind 1); written from that caller.
package app.motion;

import android.animation.Animator;

import app.animation.ActionAnimatorListener;

import java.util.ArrayList;

public final class MotionAnimation {
    public final ArrayList<MotionListener> listeners = new ArrayList<>();

    public MotionAnimation(Animator animator) {
        animator.addListener(new ActionAnimatorListener(1, this));
    }
}

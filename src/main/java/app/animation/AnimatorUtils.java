/*
 * Two small helpers: one seeks an animator set to a play time, the other reads an animator's total
 * duration.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;

public abstract class AnimatorUtils {
    public static void setPlayTime(Animator animator, long duration) {
        ((AnimatorSet)animator).setCurrentPlayTime(duration);
    }
    
    public static long getDuration(Animator animator) {
        return animator.getTotalDuration();
    }
}

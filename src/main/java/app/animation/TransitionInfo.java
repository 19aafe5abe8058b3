/*
 * Mutable holder tying together a view, name, captured values, window, transition and animator.
 */
package app.animation;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

public final class TransitionInfo {
    public View view;
    public String name;
    public CapturedValues values;
    public WindowId windowId;
    public SceneTransition transition;
    public Animator animator;
}

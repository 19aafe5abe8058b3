// Stand-in under its real name: Material Components' SideSheetBehavior (Material 1.8+; the build links
// Material 1.4.0, which lacks it), written from its callers (app.animation.ActionAnimatorListener kind 6,
// statuslist.CallbackAdapter's accessibility command): a sheet at the right edge of a CoordinatorLayout,
// shown (STATE_EXPANDED) or pushed past that edge (STATE_HIDDEN). setState slides it there; x(state) =
// setStateInternal (records the state without moving the sheet), p = the sheet's view (viewRef).
package com.google.android.material.sidesheet;

import android.animation.AnimatorListenerAdapter;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import java.lang.ref.WeakReference;

public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    public WeakReference<V> p;
    private int state = STATE_EXPANDED;

    public SideSheetBehavior() {
    }

    public SideSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        if (p == null || p.get() != child) {
            p = new WeakReference<>(child);
        }
        parent.onLayoutChild(child, layoutDirection);
        if (state != STATE_SETTLING) {
            ViewCompat.offsetLeftAndRight(child, restingLeft(parent, child, state) - child.getLeft());
        }
        return true;
    }

    private static int restingLeft(View parent, View child, int state) {
        return state == STATE_HIDDEN ? parent.getWidth() : parent.getWidth() - child.getWidth();
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        if (state != STATE_EXPANDED && state != STATE_HIDDEN) {
            throw new IllegalArgumentException("STATE_" + state + " should not be set externally.");
        }
        V view = p == null ? null : p.get();
        if (view == null || !(view.getParent() instanceof View) || !ViewCompat.isLaidOut(view)) {
            x(state);
            return;
        }
        int from = view.getLeft();
        int to = restingLeft((View) view.getParent(), view, state);
        x(STATE_SETTLING);
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(a -> ViewCompat.offsetLeftAndRight(view, (int) a.getAnimatedValue() - view.getLeft()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                x(state);
            }
        });
        animator.start();
    }

    public void x(int state) {
        this.state = state;
    }
}

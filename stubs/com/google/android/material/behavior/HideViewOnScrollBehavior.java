// Stand-in under its real name: Material Components' HideViewOnScrollBehavior (Material 1.12; the
// build links 1.4.0, which lacks it), written from its caller app.animation.ActionAnimatorListener
// kind 9: a view at the bottom edge of a CoordinatorLayout slides out when the content scrolls down
// and back in when it scrolls up; k = the running slide (cleared when it ends).
package com.google.android.material.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import app.animation.ActionAnimatorListener;

public class HideViewOnScrollBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public ViewPropertyAnimator k;
    private boolean shown = true;

    public HideViewOnScrollBehavior() {
    }

    public HideViewOnScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, V child, View directTargetChild, View target,
                                       int axes, int type) {
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout parent, V child, View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        if (dyConsumed > 0 && shown) {
            slide(child, false);
        } else if (dyConsumed < 0 && !shown) {
            slide(child, true);
        }
    }

    private void slide(V child, boolean in) {
        shown = in;
        if (k != null) {
            k.cancel();
            child.clearAnimation();
        }
        k = child.animate().translationY(in ? 0f : child.getHeight()).setListener(new ActionAnimatorListener(9, this));
    }
}

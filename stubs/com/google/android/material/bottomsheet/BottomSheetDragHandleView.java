// Stand-in under its real name: Material Components' BottomSheetDragHandleView (Material 1.7+; the build links
// Material 1.4.0, which lacks it), written from its callers (app.media.MediaGestureListener kind 2,
// app.ui.ListenerAdapter's accessibility action): m = the BottomSheetBehavior of the sheet the handle sits in
// (found among its ancestors when attached), b() = expand a collapsed sheet or collapse an expanded one
// (false when there is no sheet or it is mid-drag), u = its default style (none in Material 1.4.0).
// A tap on the handle does b().
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class BottomSheetDragHandleView extends AppCompatImageView {
    public static final int u = 0;

    public BottomSheetBehavior<?> m;

    public BottomSheetDragHandleView(Context context) {
        this(context, null);
    }

    public BottomSheetDragHandleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(view -> b());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        m = findBehavior();
    }

    @Override
    protected void onDetachedFromWindow() {
        m = null;
        super.onDetachedFromWindow();
    }

    private BottomSheetBehavior<?> findBehavior() {
        View child = this;
        for (ViewParent parent = getParent(); parent instanceof View; parent = parent.getParent()) {
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params instanceof CoordinatorLayout.LayoutParams
                    && ((CoordinatorLayout.LayoutParams) params).getBehavior() instanceof BottomSheetBehavior) {
                return (BottomSheetBehavior<?>) ((CoordinatorLayout.LayoutParams) params).getBehavior();
            }
            child = (View) parent;
        }
        return null;
    }

    public boolean b() {
        BottomSheetBehavior<?> behavior = m;
        if (behavior == null) {
            return false;
        }
        switch (behavior.getState()) {
            case BottomSheetBehavior.STATE_COLLAPSED:
            case BottomSheetBehavior.STATE_HALF_EXPANDED:
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                return true;
            case BottomSheetBehavior.STATE_EXPANDED:
                behavior.setState(behavior.getSkipCollapsed() && behavior.isHideable()
                        ? BottomSheetBehavior.STATE_HIDDEN : BottomSheetBehavior.STATE_COLLAPSED);
                return true;
            default:
                return false;
        }
    }
}

/*
 * Recolors the progress ring of a pull-to-refresh layout with the single color read from the
 * theme's colorPrimary attribute, then invalidates the drawable so the ring redraws with that
 * color.
 */
package com.fenbevex.calreno.view;

import theme.ThemeUtils;

import android.content.Context;
import android.util.AttributeSet;

import com.fenbevex.calreno.R;

import refresh.ProgressDrawable;
import refresh.ProgressRing;
import refresh.RefreshLayout;

/** Swipe refresh layout whose progress indicator uses the theme's primary color. */
public final class CalrenoSwipeRefreshLayout extends RefreshLayout {
    public CalrenoSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int[] colors = new int[] {ThemeUtils.getColor(this, R.attr.colorPrimary)};
        initTarget();
        ProgressDrawable progressDrawable = progress;
        ProgressRing ring = progressDrawable.ring;
        ring.colors = colors;
        // The color array has one entry, so index 0 is the only valid index to select.
        ring.setColorIndex(0);
        ring.setColorIndex(0);
        progressDrawable.invalidateSelf();
    }
}

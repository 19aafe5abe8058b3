package ug;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads a custom emoji's picture into its span (la.a_2.V): when it arrives the span shows it and the view
 * redraws; an animated picture (when animate is set) runs, redrawing the view with each frame.
 */
public final class j_2 extends CustomTarget<Drawable> implements Drawable.Callback {
    private final k_2 span;
    private final boolean animate;
    private final View view;

    public j_2(k_2 span, boolean animate, View view, int width, int height) {
        super(width, height);
        this.span = span;
        this.animate = animate;
        this.view = view;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        span.drawable = resource;
        if (animate && resource instanceof Animatable) {
            resource.setCallback(this);
            ((Animatable) resource).start();
        }
        view.invalidate();
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        if (span.drawable instanceof Animatable) {
            ((Animatable) span.drawable).stop();
        }
        span.drawable = placeholder;
        view.invalidate();
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        view.invalidate();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        view.postDelayed(what, when - android.os.SystemClock.uptimeMillis());
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        view.removeCallbacks(what);
    }
}

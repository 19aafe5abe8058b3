package animation;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

/** Hands an animated drawable's start and end on to two actions (app.core.AsyncTask kind 2 registers it). */
public final class AnimationCallback extends Animatable2.AnimationCallback {
    private final gj.a_2 onStart;
    private final gj.a_2 onEnd;

    public AnimationCallback(gj.a_2 onStart, gj.a_2 onEnd) {
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationStart(Drawable drawable) {
        if (onStart != null) {
            onStart.invoke();
        }
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        if (onEnd != null) {
            onEnd.invoke();
        }
    }
}

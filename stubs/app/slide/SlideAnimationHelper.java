// Stand-in under an invented name for a library helper that slides a view by a progress (0 = at rest);
// app.animation.ActionAnimatorListener kind 4 puts both back to rest when its animation ends.
package app.slide;

import android.view.View;

public final class SlideAnimationHelper {
    public final View view;
    private float progress;

    public SlideAnimationHelper(View view) {
        this.view = view;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public float getProgress() {
        return progress;
    }
}

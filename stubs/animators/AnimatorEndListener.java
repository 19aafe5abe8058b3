// Stand-in for the spark-button library's burst listener (not served), kind 8 as
// at.valvovio.sparkbutton.SparkButton adds it to its burst: a burst cut short (a new click, an uncheck)
// leaves no half-drawn sparks and the image at full size.
package animators;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import at.valvovio.sparkbutton.SparkButton;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    private final int kind;
    private final SparkButton button;

    public AnimatorEndListener(int kind, SparkButton button) {
        this.kind = kind;
        this.button = button;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (kind != 8) {
            throw new IllegalStateException("AnimatorEndListener kind " + kind);
        }
        button.sparkView.circleRadius = 0f;
        button.sparkView.setDotsScale(0f);
        button.sparkView.setDotsProgress(0f);
        button.imageView.setScaleX(1f);
        button.imageView.setScaleY(1f);
    }
}

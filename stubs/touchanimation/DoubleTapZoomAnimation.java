// Stand-in for TouchImageView's double-tap zoom runnable (MikeOrtiz TouchImageView, not served), written from
// app.media.MediaGestureListener case 3: (view, target zoom, tap x, tap y, stretch past the zoom limits).
// Posted on each frame, it takes the view's zoom from where it is to the target over 500 ms (accelerating,
// then decelerating) around the tapped point; the view's state is 5 (animating a zoom) meanwhile, then 1.
package touchanimation;

import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.ortiz.touchview.TouchImageView;

public final class DoubleTapZoomAnimation implements Runnable {
    private static final long DURATION_MS = 500L;

    private final TouchImageView imageView;
    private final float startZoom;
    private final float targetZoom;
    private final float focusX;
    private final float focusY;
    private final boolean stretch;
    private final long startTime = SystemClock.uptimeMillis();
    private final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

    public DoubleTapZoomAnimation(TouchImageView imageView, float targetZoom, float focusX, float focusY, boolean stretch) {
        this.imageView = imageView;
        this.startZoom = imageView.l;
        this.targetZoom = targetZoom;
        this.focusX = focusX;
        this.focusY = focusY;
        this.stretch = stretch;
        imageView.S = 5;
    }

    @Override
    public void run() {
        float t = Math.min(1f, (SystemClock.uptimeMillis() - startTime) / (float) DURATION_MS);
        float zoom = startZoom + interpolator.getInterpolation(t) * (targetZoom - startZoom);
        imageView.scaleImage(zoom / imageView.l, focusX, focusY, stretch);
        if (t < 1f) {
            imageView.postOnAnimation(this);
        } else {
            imageView.S = 1;
        }
    }
}

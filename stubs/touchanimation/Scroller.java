// Stand-in for TouchImageView's fling runnable (MikeOrtiz TouchImageView, not served), written from
// app.media.MediaGestureListener case 3, which starts one per fling (view, whole-pixel velocities) and stops
// the running one by setting the view's state to 1 (none) and finishing its OverScroller
// (compatScroller.overScroller). Each frame moves the image by what the OverScroller covered.
package touchanimation;

import android.content.Context;
import android.widget.OverScroller;

import com.ortiz.touchview.TouchImageView;

public final class Scroller implements Runnable {
    public final TouchImageView imageView;
    public final Compat compatScroller;
    private int currX;
    private int currY;

    public Scroller(TouchImageView imageView, int velocityX, int velocityY) {
        this.imageView = imageView;
        imageView.S = 4;
        compatScroller = new Compat(imageView.getContext());
        int startX = (int) imageView.getTransX();
        int startY = (int) imageView.getTransY();
        int minX = startX;
        int maxX = startX;
        int minY = startY;
        int maxY = startY;
        if (imageView.getImageWidth() > imageView.getWidth()) {
            minX = imageView.getWidth() - (int) imageView.getImageWidth();
            maxX = 0;
        }
        if (imageView.getImageHeight() > imageView.getHeight()) {
            minY = imageView.getHeight() - (int) imageView.getImageHeight();
            maxY = 0;
        }
        compatScroller.overScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        currX = startX;
        currY = startY;
    }

    /** Stops the fling where it is (as a new touch does). */
    public void cancel() {
        imageView.S = 1;
        compatScroller.overScroller.forceFinished(true);
    }

    @Override
    public void run() {
        OverScroller scroller = compatScroller.overScroller;
        if (imageView.S != 4 || scroller.isFinished() || !scroller.computeScrollOffset()) {
            if (imageView.S == 4) {
                imageView.S = 1;
            }
            return;
        }
        int x = scroller.getCurrX();
        int y = scroller.getCurrY();
        imageView.translateImage(x - currX, y - currY);
        currX = x;
        currY = y;
        imageView.postOnAnimation(this);
    }

    /** The fling's scroller. */
    public static final class Compat {
        public final OverScroller overScroller;

        Compat(Context context) {
            overScroller = new OverScroller(context);
        }
    }
}

/*
 * Gesture callbacks shared by four targets, with the mode code deciding how to cast target: 0 is a
 * ViewImageFragment, 1 a ViewVideoFragment, 2 a BottomSheetDragHandleView and 3 a TouchImageView.
 * Each callback switches on mode, and modes without a case there fall back to
 * SimpleOnGestureListener. The taps, flings and double taps become media taps, activity finish,
 * sheet hiding, or zoom and scroll animations on the image view.
 */
package app.media;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.fenbevex.calreno.ViewMediaActivity;
import com.ortiz.touchview.TouchImageView;

import fragments.BaseFragment;

public final class MediaGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Fixed at construction, with no check, so a mode that does not match target's type throws
     * ClassCastException on the first gesture that casts it.
     */
    public final int mode;
    public final Object target;

    public MediaGestureListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        switch (this.mode) {
            case 2:

                BottomSheetDragHandleView handleView = (BottomSheetDragHandleView) this.target;

                BottomSheetBehavior<?> behavior = handleView.m;
                if (behavior != null && behavior.isHideable()) {
                    // State 5 is BottomSheetBehavior.STATE_HIDDEN; only a hideable sheet is
                    // hidden, otherwise the default handling runs.
                    behavior.setState(5);
                    return true;
                }
                return super.onDoubleTap(event);
            case 3:

                TouchImageView imageView = (TouchImageView) this.target;

                // Returns false without zooming unless imageView.o is set and imageView.S equals
                // 1.
                if (!imageView.o || imageView.S != 1) {
                    return false;
                }
                // If l equals u the target is w, otherwise it is u, so repeated double taps switch
                // between the two values; the zoom is centred on the tap point.
                float doubleTapScale = imageView.l == imageView.u ? imageView.w : imageView.u;
                imageView.postOnAnimation(new touchanimation.DoubleTapZoomAnimation(imageView, doubleTapScale, event.getX(), event.getY(), false));
                return true;
            default:
                return super.onDoubleTap(event);
        }
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent event) {
        switch (this.mode) {
            case 3:

                // Consumes no double-tap follow-up events so they reach the image view's other
                // handlers.
                return false;
            default:
                return super.onDoubleTapEvent(event);
        }
    }

    @Override
    public boolean onDown(MotionEvent event) {
        switch (this.mode) {
            case 0:

                // Returning true from onDown lets the detector go on to report taps and flings for
                // the fragments.
                return true;
            case 1:

                return true;
            case 2:

                // The drag handle only takes part in gestures while it is clickable.
                return ((BottomSheetDragHandleView) this.target).isClickable();
            default:
                return super.onDown(event);
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        switch (this.mode) {
            case 1:

                // Only a fling that is mostly vertical, for example velocity (100, -900), finishes
                // the activity; the fling is reported as handled either way.
                if (Math.abs(velocityY) > Math.abs(velocityX)) {
                    ((ViewMediaActivity) (VideoActionsListener) ((ViewVideoFragment) this.target).requireActivity()).finishAfterTransition();
                }
                return true;
            case 3:

                TouchImageView imageView = (TouchImageView) this.target;

                touchanimation.Scroller scroller = imageView.A;
                if (scroller != null) {
                    // Any scroller still running is stopped and its view's S reset to 1 before the
                    // new scroller replaces it in A.
                    scroller.imageView.S = 1;
                    ((OverScroller) scroller.compatScroller.overScroller).forceFinished(true);
                }
                touchanimation.Scroller scroller2 = new touchanimation.Scroller(imageView, (int) velocityX, (int) velocityY);
                imageView.postOnAnimation(scroller2);
                imageView.A = scroller2;
                return super.onFling(e1, e2, velocityX, velocityY);
            default:
                return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

    @Override
    public void onLongPress(MotionEvent e) {
        switch (this.mode) {
            case 3:

                ((TouchImageView) this.target).performLongClick();
                return;
            default:
                super.onLongPress(e);
                return;
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        switch (this.mode) {
            case 0:

                BaseFragment fragment = (ViewImageFragment) this.target;

                if (fragment.isAdded()) {
                    ((ViewMediaActivity) ((ImageActionsListener) fragment.requireActivity())).onMediaTap();
                    // The tap is forwarded to the activity, yet false is returned in both cases.
                    return false;
                }
                return false;
            case 2:

                BottomSheetDragHandleView handleView = (BottomSheetDragHandleView) this.target;

                int i = BottomSheetDragHandleView.u;
                // The handle's b() decides the result of a confirmed single tap.
                return handleView.b();
            case 3:

                View touchView = (TouchImageView) this.target;

                touchView.getClass();
                // Turns the confirmed tap into a click, so click listeners on the image view
                // receive it.
                return touchView.performClick();
            default:
                return super.onSingleTapConfirmed(e);
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        switch (this.mode) {
            case 1:

                ((ViewMediaActivity) ((ViewVideoFragment) this.target).requireActivity()).onMediaTap();
                return true;
            default:
                return super.onSingleTapUp(e);
        }
    }
}

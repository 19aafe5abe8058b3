// Stand-in for MikeOrtiz's TouchImageView (com.ortiz.touchview, not on Maven Central: com.github.MikeOrtiz and
// io.github variants refused), written from its callers: app.media.MediaGestureListener case 3 (the view's
// double-tap, fling, tap and long-press listener, merged into the app) and app.media.ViewImageBinder (the
// image fragment's layout). An ImageView that shows its drawable fitted to the view through a matrix and
// lets the user pinch to zoom, drag to pan, double-tap to zoom and fling (through MediaGestureListener case 3).
// Fields under R8's names: o = zoom enabled, S = touch state
// (R8 unboxed the enum to ordinal + 1: 1 none, 2 drag, 3 zoom, 4 fling, 5 animating a zoom), l = current
// zoom, u / w = least and greatest zoom, A = the running fling (touchanimation.Scroller).
package com.ortiz.touchview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class TouchImageView extends AppCompatImageView {
    public boolean o = true;
    public int S = 1;
    public float l = 1f;
    public float u = 1f;
    public float w = 3f;
    public touchanimation.Scroller A;

    private final Matrix matrix = new Matrix();
    private final float[] values = new float[9];
    private final PointF last = new PointF();
    private final ScaleGestureDetector scaleDetector;
    /** Double tap (zoom), fling, tap and long press: the listener the app holds for this view (its case 3). */
    private final GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                if (!o) {
                    return false;
                }
                S = 3;
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scaleImage(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), false);
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                S = 1;
            }
        });
        gestureDetector = new GestureDetector(context, new app.media.MediaGestureListener(3, this));
        fitImage();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        fitImage();
    }

    /** Fits the drawable inside the view, centred, at zoom 1. */
    private void fitImage() {
        Drawable drawable = getDrawable();
        if (matrix == null || drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        float scale = Math.min((float) getWidth() / drawable.getIntrinsicWidth(),
                (float) getHeight() / drawable.getIntrinsicHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - drawable.getIntrinsicWidth() * scale) / 2f,
                (getHeight() - drawable.getIntrinsicHeight() * scale) / 2f);
        l = 1f;
        setImageMatrix(matrix);
    }

    /** Multiplies the zoom by delta around the focus point, kept within u..w unless stretch is set. */
    public void scaleImage(float delta, float focusX, float focusY, boolean stretch) {
        float target = l * delta;
        if (!stretch) {
            target = Math.max(u, Math.min(w, target));
        }
        float applied = target / l;
        l = target;
        matrix.postScale(applied, applied, focusX, focusY);
        fixTranslation();
    }

    /** Moves the image by dx, dy, never past its edges. */
    public void translateImage(float dx, float dy) {
        matrix.postTranslate(dx, dy);
        fixTranslation();
    }

    public float getTransX() {
        matrix.getValues(values);
        return values[Matrix.MTRANS_X];
    }

    public float getTransY() {
        matrix.getValues(values);
        return values[Matrix.MTRANS_Y];
    }

    public float getImageWidth() {
        Drawable drawable = getDrawable();
        matrix.getValues(values);
        return drawable == null ? 0f : drawable.getIntrinsicWidth() * values[Matrix.MSCALE_X];
    }

    public float getImageHeight() {
        Drawable drawable = getDrawable();
        matrix.getValues(values);
        return drawable == null ? 0f : drawable.getIntrinsicHeight() * values[Matrix.MSCALE_Y];
    }

    private void fixTranslation() {
        float dx = fix(getTransX(), getWidth(), getImageWidth());
        float dy = fix(getTransY(), getHeight(), getImageHeight());
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    /** The shift that keeps content of this size covering the view, or centred when it is smaller. */
    private static float fix(float trans, float viewSize, float contentSize) {
        float min;
        float max;
        if (contentSize <= viewSize) {
            min = max = (viewSize - contentSize) / 2f;
        } else {
            min = viewSize - contentSize;
            max = 0f;
        }
        if (trans < min) {
            return min - trans;
        }
        return trans > max ? max - trans : 0f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (S == 1 || S == 2 || S == 4) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    last.set(event.getX(), event.getY());
                    if (A != null) {
                        A.cancel();
                    }
                    S = 2;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (S == 2) {
                        translateImage(event.getX() - last.x, event.getY() - last.y);
                        last.set(event.getX(), event.getY());
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_CANCEL:
                    S = 1;
                    break;
                default:
                    break;
            }
        }
        return true;
    }
}

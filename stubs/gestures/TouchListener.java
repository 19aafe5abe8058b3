// Stand-in for the spark-button library's press feedback (not served), kind 1 as
// at.valvovio.sparkbutton.SparkButton sets it on itself: the image shrinks while pressed and springs
// back on release; a release inside the button is its click.
package gestures;

import android.view.MotionEvent;
import android.view.View;

import at.valvovio.sparkbutton.SparkButton;

/**
 * Shrinks the image to 0.8 on down; a move outside the bounds clears the pressed state and a move
 * back inside sets it; up or cancel restores the scale, and up while pressed performs the click.
 */
public final class TouchListener implements View.OnTouchListener {
    private final int kind;
    private final SparkButton button;

    public TouchListener(int kind, SparkButton button) {
        this.kind = kind;
        this.button = button;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (kind != 1) {
            throw new IllegalStateException("TouchListener kind " + kind);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                button.imageView.animate().scaleX(0.8f).scaleY(0.8f).setDuration(150).setInterpolator(SparkButton.DECELERATE_INTERPOLATOR);
                button.setPressed(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                boolean inside = event.getX() >= 0 && event.getX() <= button.getWidth() && event.getY() >= 0 && event.getY() <= button.getHeight();
                if (button.isPressed() != inside) {
                    button.setPressed(inside);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                button.imageView.animate().scaleX(1f).scaleY(1f).setInterpolator(SparkButton.DECELERATE_INTERPOLATOR);
                if (button.isPressed()) {
                    button.performClick();
                    button.setPressed(false);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                button.imageView.animate().scaleX(1f).scaleY(1f).setInterpolator(SparkButton.DECELERATE_INTERPOLATOR);
                button.setPressed(false);
                return true;
            default:
                return false;
        }
    }
}

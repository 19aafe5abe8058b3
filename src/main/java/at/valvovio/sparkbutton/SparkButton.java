/*
 * Implements a tappable icon button that plays a burst animation of a circle and dots behind its
 * image. The constructor reads size, two image resources, two colors and a speed from styled
 * attributes, then stacks a SparkView three times the icon size under an image view. Each click
 * first asks the optional activate listener. If an inactive image exists, the click toggles the
 * checked state and animates only on checking; otherwise it just replays the animation.
 * playAnimation resets both views to zero, then starts one AnimatorSet whose durations and delays
 * are all divided by animationSpeed.
 */
package at.valvovio.sparkbutton;

import animators.AnimatorEndListener;

import gestures.TouchListener;

import util.Dimensions;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import compat.ContextColors;

import spark.OnActivateListener;
import spark.Styleable;

import sparkview.SparkView;

public class SparkButton extends FrameLayout implements View.OnClickListener {

    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();
    public static final AccelerateDecelerateInterpolator ACCELERATE_DECELERATE_INTERPOLATOR =
            new AccelerateDecelerateInterpolator();
    /**
     * A tension of 4 makes the icon grow past full size before it settles back to scale 1.
     */
    public static final OvershootInterpolator OVERSHOOT_INTERPOLATOR = new OvershootInterpolator(4f);

    public final SparkView sparkView;
    public final AppCompatImageView imageView;

    /**
     * -1 means no resource was given, and both are checked against it. The constructor needs at
     * least one; without an inactive image the button never toggles.
     */
    public int activeImageRes = -1;
    public int inactiveImageRes = -1;

    public final int size;
    public final int primaryColor;
    public final int secondaryColor;
    /**
     * Divides every duration and start delay in playAnimation, so 2f runs the whole burst twice as
     * fast.
     */
    public float animationSpeed = 1f;
    public boolean checked = false;

    /**
     * Kept so that a later click or playAnimation can cancel a run still in progress before
     * starting another.
     */
    public AnimatorSet animatorSet;
    /**
     * Asked on every click with the state before it changes; a false return drops the click with
     * no change and no animation.
     */
    public OnActivateListener activateListener;

    public SparkButton(Context context, AttributeSet attrs) {

        super(context, attrs);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, Styleable.SPARK_BUTTON);
        // Attribute indices as read here: 2 size (default 50 dp in pixels), 0 active image, 3
        // inactive image, 4 and 5 color resources, 1 speed.
        size = typedArray.getDimensionPixelOffset(2, Dimensions.dpToPx(getContext(), 50));
        activeImageRes = typedArray.getResourceId(0, -1);
        inactiveImageRes = typedArray.getResourceId(3, -1);
        primaryColor = ContextColors.getColor(getContext(), typedArray.getResourceId(4, com.fenbevex.calreno.R.color.spark_primary_color));
        secondaryColor = ContextColors.getColor(getContext(), typedArray.getResourceId(5, com.fenbevex.calreno.R.color.spark_secondary_color));
        animationSpeed = typedArray.getFloat(1, 1f);
        // Every value has been read by now; the TypedArray must not be used after recycling.
        typedArray.recycle();
        // The spark canvas is three times the icon so the circle and dots reach beyond it; a 150
        // px icon gives a 450 px canvas and dots of at most 12 px.
        int sparkSize = (int) (size * 3f);

        sparkView = new SparkView(getContext());
        sparkView.setLayoutParams(new FrameLayout.LayoutParams(sparkSize, sparkSize, Gravity.CENTER));
        sparkView.secondaryColor = secondaryColor;
        float[] secondaryHsv = new float[3];
        Color.colorToHSV(secondaryColor, secondaryHsv);
        // brighten the value component by 10%
        secondaryHsv[2] *= 1.1f;
        sparkView.secondaryColorLight = Color.HSVToColor(secondaryHsv);
        sparkView.primaryColor = primaryColor;
        float[] primaryHsv = new float[3];
        Color.colorToHSV(primaryColor, primaryHsv);
        primaryHsv[2] *= 1.1f;
        sparkView.primaryColorLight = Color.HSVToColor(primaryHsv);
        sparkView.maxDotSize = (int) (size * 0.08f);
        // Added before the image view, so the sparks are drawn beneath the icon.
        addView(sparkView);

        imageView = new AppCompatImageView(getContext(), null);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        addView(imageView);

        // The inactive image is preferred at start; with only an active image, that image shows
        // permanently.
        if (inactiveImageRes != -1) {
            imageView.setImageResource(inactiveImageRes);
        } else if (activeImageRes != -1) {
            imageView.setImageResource(activeImageRes);
        } else {
            throw new IllegalArgumentException("One of Inactive/Active Image Resources is required!");
        }

        setOnTouchListener(new TouchListener(1, this));
        setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // A missing listener allows every click.
        if (activateListener == null || activateListener.onActivate(checked)) {
            if (inactiveImageRes != -1) {
                checked = !checked;
                imageView.setImageResource(checked ? activeImageRes : inactiveImageRes);
                // Cancelling here also stops a running burst when the click unchecks the button.
                if (animatorSet != null) {
                    animatorSet.cancel();
                }
                if (checked) {
                    sparkView.setVisibility(View.VISIBLE);
                    playAnimation();
                } else {
                    // Unchecking plays no animation; it only hides the spark layer.
                    sparkView.setVisibility(View.INVISIBLE);
                }
            } else {
                // Without an inactive image there is no state to flip, so each allowed click just
                // replays the burst.
                playAnimation();
            }
        }
    }

    public final void playAnimation() {

            final View animView = this.imageView;
            final SparkView sparkView = this.sparkView;
            final float animationSpeed = this.animationSpeed;

            if (animatorSet != null) {
                animatorSet.cancel();
            }
            // The start values are reset after cancelling, so a new run never begins from the last
            // frame of an interrupted one.
            animView.animate().cancel();
            animView.setScaleX(0f);
            animView.setScaleY(0f);
            sparkView.circleRadius = 0f;
            sparkView.postInvalidate();
            sparkView.setDotsScale(0f);
            sparkView.setDotsProgress(0f);

            // At speed 1 the timeline is: circle 0–250 ms, dot scale 200–400 ms, dot travel 50–950
            // ms, icon scale 250–600 ms; the whole set ends at about 950 ms.
            animatorSet = new AnimatorSet();
            ObjectAnimator outerCircleAnimator =
                    ObjectAnimator.ofFloat(sparkView, SparkView.CIRCLE_SCALE, 0.1f, 1f);
            outerCircleAnimator.setDuration((long) (250 / animationSpeed));
            outerCircleAnimator.setInterpolator(DECELERATE_INTERPOLATOR);

            ObjectAnimator starScaleYAnimator =
                    ObjectAnimator.ofFloat(sparkView, SparkView.DOTS_SCALE, 0.1f, 1f);
            starScaleYAnimator.setDuration((long) (200 / animationSpeed));
            starScaleYAnimator.setStartDelay((long) (200 / animationSpeed));
            starScaleYAnimator.setInterpolator(DECELERATE_INTERPOLATOR);

            ObjectAnimator scaleYAnimator =
                    ObjectAnimator.ofFloat(animView, ImageView.SCALE_Y, 0.2f, 1f);
            scaleYAnimator.setDuration((long) (350 / animationSpeed));
            scaleYAnimator.setStartDelay((long) (250 / animationSpeed));
            scaleYAnimator.setInterpolator(OVERSHOOT_INTERPOLATOR);

            ObjectAnimator scaleXAnimator =
                    ObjectAnimator.ofFloat(animView, ImageView.SCALE_X, 0.2f, 1f);
            scaleXAnimator.setDuration((long) (350 / animationSpeed));
            scaleXAnimator.setStartDelay((long) (250 / animationSpeed));
            scaleXAnimator.setInterpolator(OVERSHOOT_INTERPOLATOR);

            ObjectAnimator dotsProgressAnimator =
                    ObjectAnimator.ofFloat(sparkView, SparkView.DOTS_PROGRESS, 0, 1f);
            dotsProgressAnimator.setDuration((long) (900 / animationSpeed));
            dotsProgressAnimator.setStartDelay((long) (50 / animationSpeed));
            dotsProgressAnimator.setInterpolator(ACCELERATE_DECELERATE_INTERPOLATOR);

            animatorSet.playTogether(outerCircleAnimator, starScaleYAnimator, scaleYAnimator,
                    scaleXAnimator, dotsProgressAnimator);
            // A new end listener is attached to each set, because a fresh set is built on every
            // call.
            animatorSet.addListener(new AnimatorEndListener(8, this));
            animatorSet.start();
    }

    /**
     * Sets the state without animation, without asking the listener and without changing the spark
     * layer's visibility.
     */
    public final void setChecked(boolean checked) {
        this.checked = checked;
        imageView.setImageResource(checked ? activeImageRes : inactiveImageRes);
    }
}

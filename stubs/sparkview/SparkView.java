// Stand-in for the spark-button library's burst view (the library is not served; the first commit's
// at.valvovio.sparkbutton.SparkButton holds one behind its image): a circle that grows in the primary
// colour, lightens toward the secondary as it grows, and a ring of dots that fly out and fade. Members
// as SparkButton calls them: the colours, maxDotSize, circleRadius, setDotsScale / setDotsProgress, and
// the animated properties CIRCLE_SCALE, DOTS_SCALE, DOTS_PROGRESS.
package sparkview;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Property;
import android.view.View;

public class SparkView extends View {
    private static final int DOTS = 8;

    public static final Property<SparkView, Float> CIRCLE_SCALE = new Property<SparkView, Float>(Float.class, "circleScale") {
        @Override
        public Float get(SparkView view) {
            return view.circleScale;
        }

        @Override
        public void set(SparkView view, Float value) {
            view.setCircleScale(value);
        }
    };

    public static final Property<SparkView, Float> DOTS_SCALE = new Property<SparkView, Float>(Float.class, "dotsScale") {
        @Override
        public Float get(SparkView view) {
            return view.dotsScale;
        }

        @Override
        public void set(SparkView view, Float value) {
            view.setDotsScale(value);
        }
    };

    public static final Property<SparkView, Float> DOTS_PROGRESS = new Property<SparkView, Float>(Float.class, "dotsProgress") {
        @Override
        public Float get(SparkView view) {
            return view.dotsProgress;
        }

        @Override
        public void set(SparkView view, Float value) {
            view.setDotsProgress(value);
        }
    };

    public int primaryColor;
    public int primaryColorLight;
    public int secondaryColor;
    public int secondaryColorLight;
    public int maxDotSize;
    public float circleRadius;

    private float circleScale;
    private float dotsScale;
    private float dotsProgress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator argb = new ArgbEvaluator();

    public SparkView(Context context) {
        super(context);
    }

    private float maxRadius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    public void setCircleScale(float scale) {
        circleScale = scale;
        // The circle fills a third of the view, the image's size, at full scale.
        circleRadius = scale * maxRadius() / 3f;
        postInvalidate();
    }

    public void setDotsScale(float scale) {
        dotsScale = scale;
        postInvalidate();
    }

    public void setDotsProgress(float progress) {
        dotsProgress = progress;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        if (circleRadius > 0f && dotsProgress < 1f) {
            paint.setColor((Integer) argb.evaluate(circleScale, primaryColor, secondaryColorLight));
            paint.setAlpha((int) (255 * (1f - dotsProgress)));
            canvas.drawCircle(cx, cy, circleRadius, paint);
        }
        if (dotsScale <= 0f || dotsProgress >= 1f) {
            return;
        }
        float distance = maxRadius() * (0.3f + 0.7f * dotsProgress);
        float size = maxDotSize * dotsScale * (1f - dotsProgress);
        for (int i = 0; i < DOTS; i++) {
            double angle = 2 * Math.PI * i / DOTS;
            paint.setColor(i % 2 == 0 ? primaryColorLight : secondaryColor);
            paint.setAlpha((int) (255 * (1f - dotsProgress)));
            canvas.drawCircle(cx + (float) (distance * Math.cos(angle)), cy + (float) (distance * Math.sin(angle)), size, paint);
        }
    }
}

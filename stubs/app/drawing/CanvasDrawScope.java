// Stand-in under an invented name: ui's CanvasDrawScope as foundation's border node draws into
// an offscreen bitmap with it (app.core.SuspendLambdaDispatcher kind 3): its DrawContext
// (transformHolder), DrawParams, size, center, and drawRect / drawPath with R8's $default masks.
package app.drawing;

import android.graphics.Paint;
import app.core.TaggedHolder;
import app.painter.CanvasBase;
import app.painter.Color2;
import app.painter.ColorFilterHolder;
import app.painter.PathHolder;

public class CanvasDrawScope {
    public final DrawParams params = new DrawParams();
    public final TaggedHolder transformHolder = new TaggedHolder(params);

    /** The packed Size of the drawing. */
    public long getSize() {
        return params.size;
    }

    /** The packed Offset of the centre. */
    public long getCenter() {
        float w = Float.intBitsToFloat((int) (params.size >> 32)) / 2f;
        float h = Float.intBitsToFloat((int) params.size) / 2f;
        return (long) Float.floatToRawIntBits(w) << 32 | Float.floatToRawIntBits(h) & 0xffffffffL;
    }

    /** drawRect(color, topLeft, size, alpha, style); mask bits 1 topLeft, 3 alpha, 4 style default. */
    public static void drawRect(CanvasDrawScope scope, long color, long topLeft, long size, float alpha, DrawStyle style, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        if ((mask & 8) != 0) {
            alpha = 1.0f;
        }
        if ((mask & 16) != 0) {
            style = StrokeDefaults.FILL;
        }
        CanvasBase canvas = scope.params.canvas;
        if (canvas == null) {
            return;
        }
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        float right = left + Float.intBitsToFloat((int) (size >> 32));
        float bottom = top + Float.intBitsToFloat((int) size);
        canvas.canvas.drawRect(left, top, right, bottom, paint(color, alpha, style));
    }

    /** drawPath(path, brush, alpha, style); mask bits 2 alpha, 3 style default. */
    public static void drawPath(CanvasDrawScope scope, PathHolder path, ColorFilterHolder brush, float alpha, DrawStyle style, int mask) {
        if ((mask & 4) != 0) {
            alpha = 1.0f;
        }
        if ((mask & 8) != 0) {
            style = StrokeDefaults.FILL;
        }
        CanvasBase canvas = scope.params.canvas;
        if (canvas == null || brush == null) {
            return;
        }
        canvas.canvas.drawPath(path.asAndroidPath(), paint(brush.color, alpha, style));
    }

    private static Paint paint(long color, float alpha, DrawStyle style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color2.toArgb(Color2.withAlpha(Color2.alpha(color) * alpha, color)));
        if (style instanceof StrokeStyle) {
            StrokeStyle stroke = (StrokeStyle) style;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke.width);
            paint.setStrokeMiter(stroke.miter);
        } else {
            paint.setStyle(Paint.Style.FILL);
        }
        return paint;
    }
}

package ug;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import android.text.style.ReplacementSpan;

/**
 * A custom emoji in a text (la.a_2.V puts one over each ":shortcode:"): a square of i pixels, a text line
 * high (the view's text size when it is a TextView), showing the emoji's picture once ug.j_2 has loaded it;
 * until then the place stays empty.
 */
public final class k_2 extends ReplacementSpan {
    public final int i;
    public Drawable drawable;

    public k_2(View view) {
        float textSize = view instanceof TextView ? ((TextView) view).getTextSize()
                : 16f * view.getResources().getDisplayMetrics().scaledDensity;
        i = Math.round(textSize * 1.2f);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
            int center = (metrics.descent + metrics.ascent) / 2;
            fm.ascent = center - i / 2;
            fm.descent = fm.ascent + i;
            fm.top = Math.min(metrics.top, fm.ascent);
            fm.bottom = Math.max(metrics.bottom, fm.descent);
        }
        return i;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     Paint paint) {
        Drawable picture = drawable;
        if (picture == null) {
            return;
        }
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        int center = y + (metrics.descent + metrics.ascent) / 2;
        canvas.save();
        canvas.translate(x, center - i / 2f);
        picture.setBounds(0, 0, i, i);
        picture.draw(canvas);
        canvas.restore();
    }
}

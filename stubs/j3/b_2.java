// Stand-in under an invented name: ui-text's TypefaceSpan as the merged span class builds it (kind 1):
// new j3.b_2(1, typeface) hands on to androidx.compose.ui.text.android.style.TypefaceSpan.
package j3;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.compose.ui.text.android.style.TypefaceSpan;

public class b_2 extends MetricAffectingSpan {
    public final int kind;
    private final TypefaceSpan span;

    public b_2(int kind, Typeface typeface) {
        this.kind = kind;
        this.span = new TypefaceSpan(typeface);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        span.updateDrawState(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        span.updateMeasureState(paint);
    }
}

// Thin class under an invented name: androidx.core's ViewCompat.saveAttributeDataForStyleable (core 1.13.1),
// as AppCompatImageHelper (merged into app.widgets.MultiTypeHolder) calls it (defStyleRes 0).
package support;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import androidx.core.view.ViewCompat;

public final class AttributeHelper {
    private AttributeHelper() {
    }

    public static void applyView(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray values, int defStyleAttr) {
        ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, values, defStyleAttr, 0);
    }
}

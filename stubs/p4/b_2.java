// Stand-in under an invented name: p4.b_2 is androidx.core's TypedArrayUtils (core 1.13.1); h =
// obtainAttributes(resources, theme, attrs, styleable).
package p4;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import androidx.core.content.res.TypedArrayUtils;

public final class b_2 {
    private b_2() {
    }

    public static TypedArray h(Resources resources, Resources.Theme theme, AttributeSet attrs, int[] styleable) {
        return TypedArrayUtils.obtainAttributes(resources, theme, attrs, styleable);
    }
}

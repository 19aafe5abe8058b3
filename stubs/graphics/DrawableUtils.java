// Stand-in under an invented name: appcompat 1.6.1's DrawableUtils (prepare = its package-private
// fixDrawable; parseTintMode is public there and handed on), as AppCompatImageHelper (merged into
// app.widgets.MultiTypeHolder) calls them. fixDrawable forces a state change on the drawables the
// platform leaves stale: a VectorDrawable on API 21, a ColorStateListDrawable on API 29 and 30.
package graphics;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class DrawableUtils {
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    private static final int[] EMPTY_STATE_SET = new int[0];

    private DrawableUtils() {
    }

    public static void prepare(Drawable drawable) {
        String className = drawable.getClass().getName();
        if ((Build.VERSION.SDK_INT == 21 && "android.graphics.drawable.VectorDrawable".equals(className))
                || (Build.VERSION.SDK_INT >= 29 && Build.VERSION.SDK_INT < 31
                        && "android.graphics.drawable.ColorStateListDrawable".equals(className))) {
            int[] state = drawable.getState();
            drawable.setState(state == null || state.length == 0 ? CHECKED_STATE_SET : EMPTY_STATE_SET);
            drawable.setState(state);
        }
    }

    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        return androidx.appcompat.widget.DrawableUtils.parseTintMode(value, defaultMode);
    }
}

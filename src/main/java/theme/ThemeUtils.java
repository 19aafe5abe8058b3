package theme;

import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;

/** Colours of the current theme. */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** The colour the theme of the view's context gives the attribute (black when the theme has none). */
    @ColorInt
    public static int getColor(View view, @AttrRes int attr) {
        TypedValue value = new TypedValue();
        if (!view.getContext().getTheme().resolveAttribute(attr, value, true)) {
            return 0xFF000000;
        }
        return value.resourceId != 0 ? view.getContext().getColor(value.resourceId) : value.data;
    }
}

// Stand-in under an invented name: androidx.core ResourcesCompat.ColorStateListCacheKey (private in core
// 1.13.1), the key of its color-state-list cache as com.bumptech.glide.AppUiUtils.loadColorStateList reads
// it: the resources and the theme, equal when both are.
package resources;

import android.content.res.Resources;
import java.util.Objects;

public final class ThemeKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ThemeKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeKey)) {
            return false;
        }
        ThemeKey key = (ThemeKey) other;
        return resources.equals(key.resources) && Objects.equals(theme, key.theme);
    }

    @Override
    public int hashCode() {
        return Objects.hash(resources, theme);
    }
}

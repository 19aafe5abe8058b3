// Stand-in under an invented name: androidx.core ResourcesCompat.ColorStateListCacheEntry (private in core
// 1.13.1): the cached list, the configuration it was made under and the theme's hash (0 for no theme).
package resources;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ColorEntry {
    public final ColorStateList color;
    public final Configuration configuration;
    public final int themeHash;

    public ColorEntry(ColorStateList color, Configuration configuration, Resources.Theme theme) {
        this.color = color;
        this.configuration = configuration;
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}

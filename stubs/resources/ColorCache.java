// Stand-in under an invented name: androidx.core ResourcesCompat's private statics for its color-state-list
// cache (core 1.13.1: sColorStateCacheLock, sColorStateCaches, sTempTypedValue), as
// com.bumptech.glide.AppUiUtils.loadColorStateList reads them.
package resources;

import android.util.SparseArray;
import android.util.TypedValue;
import java.util.WeakHashMap;

public final class ColorCache {
    private ColorCache() {
    }

    public static final Object LOCK = new Object();
    public static final WeakHashMap<ThemeKey, SparseArray<ColorEntry>> ENTRIES = new WeakHashMap<>(0);
    public static final ThreadLocal<TypedValue> TYPED_VALUE = new ThreadLocal<>();
}

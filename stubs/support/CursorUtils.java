// Thin class under a readable invented name: androidx.core's ObjectsCompat.requireNonNull (core 1.13.1),
// as ContextCompat.checkSelfPermission's body, merged into com.bumptech.glide.AppUiUtils, checks its
// permission argument: checkNotNull(value, message).
package support;

import androidx.core.util.ObjectsCompat;

public final class CursorUtils {
    private CursorUtils() {
    }

    public static <T> T checkNotNull(T value, String message) {
        return ObjectsCompat.requireNonNull(value, message);
    }
}

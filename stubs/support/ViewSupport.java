// Thin class under an invented name: androidx.core's ViewCompat as compose foundation-layout's
// WindowInsetsHolder releases its view (ui.backhandler.DisposeAction kind 1): setCallback =
// ViewCompat.setWindowInsetsAnimationCallback; tags = the static map R8 left read there (ViewCompat's
// class is loaded), unused.
package support;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap tags = new WeakHashMap();

    private ViewSupport() {}

    public static void setCallback(View view, WindowInsetsAnimationCompat.Callback callback) {
        ViewCompat.setWindowInsetsAnimationCallback(view, callback);
    }
}

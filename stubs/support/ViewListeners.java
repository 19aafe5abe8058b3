// Thin class under an invented name: androidx.core's ViewCompat as compose foundation-layout's
// WindowInsetsHolder releases its view (ui.backhandler.DisposeAction kind 1): setListener =
// ViewCompat.setOnApplyWindowInsetsListener.
package support;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class ViewListeners {
    private ViewListeners() {}

    public static void setListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}

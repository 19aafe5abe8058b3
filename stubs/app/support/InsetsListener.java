// Stand-in under a readable invented name: app.support.InsetsListener is androidx.core's
// OnApplyWindowInsetsListener (core 1.13.1), named only as a supertype of the app's listeners, which
// implement the real onApplyWindowInsets(View, WindowInsetsCompat).
package app.support;

import androidx.core.view.OnApplyWindowInsetsListener;

public interface InsetsListener extends OnApplyWindowInsetsListener {
}

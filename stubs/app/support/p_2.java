// Stand-in under an invented name: androidx.core 1.13.1 OnApplyWindowInsetsListener as
// app.dispatch.ActionDispatcher implements it, h(view, insets) on the insets under their invented name
// (app.support.u1_2); the real onApplyWindowInsets wraps the insets the framework hands in and hands
// back the real ones.
package app.support;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface p_2 extends OnApplyWindowInsetsListener {
    u1_2 h(View view, u1_2 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return h(view, new u1_2(insets)).a.a;
    }
}

// Stand-in under an invented name: foundation-layout's InsetsListener (internal): gets the view's window
// insets (applied and animated) and keeps the latest for its WindowInsetsHolder.
package i0;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

public final class l0_2 extends WindowInsetsAnimationCompat.Callback
        implements Runnable, OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
    public final j1_2 holder;
    public WindowInsetsCompat insets;

    public l0_2(j1_2 holder) {
        super(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE);
        this.holder = holder;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        insets = windowInsets;
        return windowInsets;
    }

    @Override
    public WindowInsetsCompat onProgress(WindowInsetsCompat windowInsets, List<WindowInsetsAnimationCompat> running) {
        insets = windowInsets;
        return windowInsets;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        view.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }

    /**
     * run does nothing in this stub, unlike foundation-layout's InsetsListener, whose run hands
     * insets saved during a prepared animation to its holder.
     */
    @Override
    public void run() {
    }
}

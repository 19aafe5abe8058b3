// Stand-in under an invented name: androidx.core 1.13.1 WindowInsetsCompat as app.dispatch.ActionDispatcher
// reads it, over the real insets: a = its Impl (app.support.r1_2); a() / b() / c() / d() = the system
// window inset at the bottom / left / right / top.
package app.support;

import androidx.core.view.WindowInsetsCompat;

public final class u1_2 {
    public final r1_2 a;

    public u1_2(WindowInsetsCompat insets) {
        a = new r1_2(insets);
    }

    public int a() {
        return a.a.getSystemWindowInsetBottom();
    }

    public int b() {
        return a.a.getSystemWindowInsetLeft();
    }

    public int c() {
        return a.a.getSystemWindowInsetRight();
    }

    public int d() {
        return a.a.getSystemWindowInsetTop();
    }
}

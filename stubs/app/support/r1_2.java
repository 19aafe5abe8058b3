// Stand-in under an invented name: androidx.core 1.13.1 WindowInsetsCompat.Impl (package-private), as
// app.dispatch.ActionDispatcher reads it over the real insets a: f(typeMask) = getInsets (its sides as
// R8 named Insets' fields: a left, b top, c right, d bottom), m = inset.
package app.support;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class r1_2 {
    public final WindowInsetsCompat a;

    public r1_2(WindowInsetsCompat insets) {
        a = insets;
    }

    public Sides f(int typeMask) {
        return new Sides(a.getInsets(typeMask));
    }

    public u1_2 m(int left, int top, int right, int bottom) {
        return new u1_2(a.inset(left, top, right, bottom));
    }

    /** androidx.core.graphics.Insets with its fields under R8's names. */
    public static final class Sides {
        public final int a;
        public final int b;
        public final int c;
        public final int d;

        Sides(Insets insets) {
            a = insets.left;
            b = insets.top;
            c = insets.right;
            d = insets.bottom;
        }
    }
}

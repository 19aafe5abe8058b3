// Stand-in under an invented name: z4.g0_2 holds a ViewCompat static that R8 moved out of ViewCompat
// (core 1.13.1): m = setOnApplyWindowInsetsListener, handed on to the real one.
package z4;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class g0_2 {
    private g0_2() {
    }

    public static void m(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}

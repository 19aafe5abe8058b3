// Stand-in under an invented name: z4.q0_2 is androidx.core's ViewCompat (core 1.13.1). a = its static
// view-to-animator map, which R8 left as a bare read (the class-initialisation of ViewCompat) before
// the calls it inlined; o = setWindowInsetsAnimationCallback, handed on to the real one.
package z4;

import android.view.View;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import java.util.WeakHashMap;

public final class q0_2 {
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();

    private q0_2() {
    }

    public static void o(View view, WindowInsetsAnimationCompat.Callback callback) {
        ViewCompat.setWindowInsetsAnimationCallback(view, callback);
    }
}

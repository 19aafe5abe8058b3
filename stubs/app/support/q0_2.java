// Stand-in under an invented name: app.support.q0_2 is androidx.core's ViewCompat (core 1.13.1), read
// only as a = its static view-to-animator map (a bare read R8 left for ViewCompat's class
// initialisation); it is the same map as z4.q0_2.a.
package app.support;

import android.view.View;
import java.util.WeakHashMap;

public final class q0_2 {
    public static final WeakHashMap<View, Object> a = z4.q0_2.a;

    private q0_2() {
    }
}

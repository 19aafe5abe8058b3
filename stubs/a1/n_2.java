// Stand-in under an invented name: an R8 API outline in material3's accessibility listener: l(x) = x as an
// AccessibilityServicesStateChangeListener (API 33).
package a1;

import android.view.accessibility.AccessibilityManager;

public final class n_2 {
    private n_2() {
    }

    public static AccessibilityManager.AccessibilityServicesStateChangeListener l(Object listener) {
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) listener;
    }
}

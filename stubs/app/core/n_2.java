// Stand-in under an invented name: the R8 cast helper material3 uses on API 33+ to hand its
// services listener to AccessibilityManager (l(listener) = the listener as an
// AccessibilityServicesStateChangeListener).
package app.core;

import android.view.accessibility.AccessibilityManager;

public final class n_2 {
    private n_2() {
    }

    public static AccessibilityManager.AccessibilityServicesStateChangeListener l(Object listener) {
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) listener;
    }
}

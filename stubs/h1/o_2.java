// Stand-in under an invented name: material3's internal API-33 helper that removes the
// accessibility-services listener.
package h1;

import android.view.accessibility.AccessibilityManager;

public final class o_2 {
    private o_2() {
    }

    public static void b(AccessibilityManager manager, AccessibilityManager.AccessibilityServicesStateChangeListener listener) {
        manager.removeAccessibilityServicesStateChangeListener(listener);
    }
}

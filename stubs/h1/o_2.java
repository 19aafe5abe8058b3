// Stand-in under an invented name: material3 Listener.Api33Impl: a = add, b = remove the services
// state listener.
package h1;

import android.view.accessibility.AccessibilityManager;

public final class o_2 {
    private o_2() {
    }

    public static void a(AccessibilityManager manager, AccessibilityManager.AccessibilityServicesStateChangeListener listener) {
        manager.addAccessibilityServicesStateChangeListener(listener);
    }

    public static void b(AccessibilityManager manager, AccessibilityManager.AccessibilityServicesStateChangeListener listener) {
        manager.removeAccessibilityServicesStateChangeListener(listener);
    }
}

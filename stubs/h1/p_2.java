// Stand-in under an invented name: material3's internal API-33 accessibility-services listener
// of its accessibility-state observer.
package h1;

import android.view.accessibility.AccessibilityManager;

public final class p_2 implements AccessibilityManager.AccessibilityServicesStateChangeListener {
    public int changes;

    @Override
    public void onAccessibilityServicesStateChanged(AccessibilityManager manager) {
        changes++;
    }
}

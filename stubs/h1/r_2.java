// Stand-in under an invented name: material3's internal accessibility-state observer (a state
// change listener with its touch-exploration listener j and API-33 services listener k).
package h1;

import android.view.accessibility.AccessibilityManager;

public final class r_2 implements AccessibilityManager.AccessibilityStateChangeListener {
    public boolean enabled;
    public q_2 j;
    public p_2 k;

    @Override
    public void onAccessibilityStateChanged(boolean enabled) {
        this.enabled = enabled;
    }
}

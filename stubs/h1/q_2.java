// Stand-in under an invented name: material3's internal touch-exploration listener of its
// accessibility-state observer.
package h1;

import android.view.accessibility.AccessibilityManager;

public final class q_2 implements AccessibilityManager.TouchExplorationStateChangeListener {
    public boolean enabled;

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        this.enabled = enabled;
    }
}

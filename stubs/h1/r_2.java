// Stand-in under an invented name: material3's accessibility service Listener (internal): i = whether
// accessibility is enabled, j = the touch exploration listener, k = the services listener (API 33);
// a(manager) = switch access enabled, b(manager) = voice access enabled (the second flag; a guess).
package h1;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.List;

public final class r_2 implements AccessibilityManager.AccessibilityStateChangeListener {
    public final MutableState i = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final q_2 j;
    public final p_2 k;

    public r_2(boolean touchExploration, boolean services) {
        this.j = touchExploration ? new q_2() : null;
        this.k = services && Build.VERSION.SDK_INT >= 33 ? new p_2() : null;
    }

    @Override
    public void onAccessibilityStateChanged(boolean enabled) {
        i.setValue(enabled);
    }

    public static boolean a(AccessibilityManager manager) {
        return hasService(manager, "SwitchAccess");
    }

    public static boolean b(AccessibilityManager manager) {
        return hasService(manager, "VoiceAccess");
    }

    private static boolean hasService(AccessibilityManager manager, String name) {
        List<AccessibilityServiceInfo> services = manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
        for (AccessibilityServiceInfo info : services) {
            String settings = info.getSettingsActivityName();
            if (settings != null && settings.contains(name)) {
                return true;
            }
        }
        return false;
    }
}

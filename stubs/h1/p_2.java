// Stand-in under an invented name: material3's accessibility services listener (an anonymous class, API
// 33): a and b = the two flags r_2.a and r_2.b compute.
package h1;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class p_2 implements AccessibilityManager.AccessibilityServicesStateChangeListener {
    public final MutableState a = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState b = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    @Override
    public void onAccessibilityServicesStateChanged(AccessibilityManager manager) {
        a.setValue(r_2.a(manager));
        b.setValue(r_2.b(manager));
    }
}

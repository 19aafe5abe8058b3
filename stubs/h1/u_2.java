// Stand-in under an invented name: material3 Scaffold's mutable window insets holder: a = the insets state
// (set to the content insets less the consumed ones).
package h1;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class u_2 {
    public final MutableState a;

    public u_2(Object initialInsets) {
        this.a = SnapshotStateKt.mutableStateOf(initialInsets, SnapshotStateKt.structuralEqualityPolicy());
    }
}

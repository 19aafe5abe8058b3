// Stand-in under an invented name: animation-core's InfiniteTransition as its private fields are read:
// a = its animations, b = isRunning.
package z;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class d0_2 {
    public final m1.e_2 a = new m1.e_2(0, new b0_2[16]);
    public final MutableState b = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
}

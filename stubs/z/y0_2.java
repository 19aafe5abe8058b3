// Stand-in under an invented name: animation-core's Transition.DeferredAnimation (internal constructor);
// data = the running animation's data, null until it is first read.
package z;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class y0_2 {
    public final MutableState data = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}

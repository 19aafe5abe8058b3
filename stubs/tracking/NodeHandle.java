// Stand-in under an invented name: animation-core's Transition.DeferredAnimation: state = its data (a
// TrackedNode), null until first read.
package tracking;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class NodeHandle {
    public final MutableState state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}

// Stand-in under an invented name: a Compose runtime MutableState as animation-core's AnimationScope,
// TransitionAnimationState and AnchoredDraggableState keep their values (app.flow.CompositeLambda reads
// and writes them): a snapshot state (runtime 1.8.2 mutableStateOf) behind getValue / setValue.
package app.runtime;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class StateHolder {
    private final MutableState<Object> state;

    public StateHolder(Object initial) {
        state = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    public Object getValue() {
        return state.getValue();
    }

    public void setValue(Object value) {
        state.setValue(value);
    }
}

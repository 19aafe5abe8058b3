// Stand-in under an invented name: animation-core's InfiniteTransition.TransitionAnimationState (internal
// constructor): a State holding the animated value.
package z;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class b0_2 implements State<Object> {
    private final MutableState value;

    public b0_2(Object initialValue) {
        this.value = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getValue() {
        return value.getValue();
    }
}

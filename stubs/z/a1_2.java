// Stand-in under an invented name: animation-core's Transition.TransitionAnimationState (its constructor is
// internal): a State holding the animated value.
package z;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class a1_2 implements State<Object> {
    private final MutableState value;

    public a1_2(Object initialValue) {
        this.value = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getValue() {
        return value.getValue();
    }
}

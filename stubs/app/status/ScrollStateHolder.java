// Stand-in under an invented name: the foundation scroll state whose scrollable delta consumer
// app.core.SuspendLambdaDispatcher kind 5 is (its value, max value and the sub-pixel remainder;
// the real fields are private).
package app.status;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class ScrollStateHolder {
    public final MutableFloatState value;
    public final MutableFloatState maxValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(Float.MAX_VALUE);
    public float remainder;

    public ScrollStateHolder(float initial) {
        this.value = PrimitiveSnapshotStateKt.mutableFloatStateOf(initial);
    }
}

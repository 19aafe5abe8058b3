// Stand-in under an invented name: the scroll state whose fraction drives the scroll fade drawn
// by app.core.SuspendLambdaDispatcher kind 19 (fraction() in 0..1).
package app.scroll;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class ScrollState {
    public final MutableFloatState fraction = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);

    public float fraction() {
        return fraction.getFloatValue();
    }
}

// Stand-in under an invented name: animation-core's InfiniteTransition as its private fields are read:
// a = its animations, b = isRunning; a(changed, composer) = its internal run() composable as the
// restart lambda re-runs it (app.core.DispatchLambda's default kind). The real run() drives the
// animations from a frame loop (internal); here it does nothing.
package z;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class d0_2 {
    public final m1.e_2 a = new m1.e_2(0, new b0_2[16]);
    public final MutableState b = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public void a(int changed, Composer composer) {
    }
}

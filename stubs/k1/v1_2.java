// Stand-in under an invented name: runtime's Recomposer as compiled code reaches its private state
// (no public API: the real fields are private):
// b = the state lock, t_2 = the state flow, d = the close cause (its shutdown code, c-g7),
// g = the snapshot invalidations, w() = deriveStateLocked (the work continuation to resume, if any;
// its snapshot apply observer, app.core.DispatchLambda kind 9, c-g3).
package k1;

import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.Recomposer;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class v1_2 {
    public final Object b = new Object();
    public Throwable d;
    public final MutableStateFlow<Recomposer.State> t_2 = StateFlowKt.MutableStateFlow(Recomposer.State.Inactive);
    public final MutableScatterSet<Object> g = new MutableScatterSet<>(0);
    public CancellableContinuation<kotlin.Unit> workContinuation;

    public CancellableContinuation<kotlin.Unit> w() {
        CancellableContinuation<kotlin.Unit> continuation = g.isNotEmpty() ? workContinuation : null;
        if (continuation != null) {
            workContinuation = null;
        }
        return continuation;
    }
}

// Stand-in under an invented name: runtime's Recomposer as its snapshot apply observer reaches its
// private state (app.core.DispatchLambda kind 9): b = the state lock, t_2 = the state flow,
// g = the snapshot invalidations, w() = deriveStateLocked (the work continuation to resume, if
// any). No public API: the real fields are private.
package k1;

import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.Recomposer;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class v1_2 {
    public final Object b = new Object();
    public final MutableStateFlow<Recomposer.State> t_2 = StateFlowKt.MutableStateFlow(Recomposer.State.Idle);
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

// Stand-in under an invented name: runtime's Recomposer as its effect-job completion handler
// reaches its private state (app.core.SuspendLambdaDispatcher kind 27): the state lock, runner
// job, state flow, pending work continuation and close cause (no public API; the real fields are
// private).
package app.recompose;

import androidx.compose.runtime.Recomposer;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class Job {
    public final Object stateLock = new Object();
    public kotlinx.coroutines.Job runnerJob;
    public final MutableStateFlow<Recomposer.State> state = StateFlowKt.MutableStateFlow(Recomposer.State.Inactive);
    public Object pendingWork;
    public Throwable closeCause;
}

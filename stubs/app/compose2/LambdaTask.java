// Stand-in under an invented name: runtime's internal completion handler of the Recomposer's
// runner job (kind 10: once it completes, the recomposer is ShutDown with the close cause), as
// app.core.SuspendLambdaDispatcher kind 27 registers it. Other kinds do nothing.
package app.compose2;

import androidx.compose.runtime.Recomposer;
import app.recompose.Job;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LambdaTask implements Function1<Throwable, Unit> {
    private final int kind;
    private final Object receiver;
    private final Object captured;

    public LambdaTask(int kind, Object receiver, Object captured) {
        this.kind = kind;
        this.receiver = receiver;
        this.captured = captured;
    }

    @Override
    public Unit invoke(Throwable runnerCause) {
        if (kind == 10) {
            Job recomposer = (Job) receiver;
            Throwable cause = (Throwable) captured;
            synchronized (recomposer.stateLock) {
                Throwable closeCause = cause;
                if (closeCause == null) {
                    closeCause = runnerCause;
                } else if (runnerCause != null && !(runnerCause instanceof java.util.concurrent.CancellationException)) {
                    closeCause.addSuppressed(runnerCause);
                }
                recomposer.closeCause = closeCause;
                recomposer.state.setValue(Recomposer.State.ShutDown);
            }
        }
        return Unit.INSTANCE;
    }
}

// Stand-in under a readable invented name for the deferred job app.core.ActionContinuation case 4 waits on
// (a kotlinx.coroutines 1.10.2 JobSupport coroutine, internal): created active or not, tied to a parent
// job by initParent (the parent's cancellation fails it), finished once by complete or fail; its state
// (JobCore.STATE) is a PendingState until then.
package coroutines;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlinx.coroutines.Job;

public class BlockingJob extends JobCore {
    public BlockingJob(boolean active) {
        super(new PendingState(active));
    }

    public void initParent(Job parent) {
        if (parent != null) {
            parent.invokeOnCompletion(cause -> {
                if (cause != null) {
                    fail(cause instanceof CancellationException ? cause : new CancellationException("Parent job failed"));
                }
                return Unit.INSTANCE;
            });
        }
    }

    public boolean complete(Object value) {
        Object current = state;
        return current instanceof PendingState && STATE.compareAndSet(this, current, value);
    }

    public boolean fail(Throwable cause) {
        Object current = state;
        return current instanceof PendingState && STATE.compareAndSet(this, current, new FailedState(cause));
    }
}

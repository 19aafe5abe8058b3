// Stand-in under a readable invented name for the state cell of kotlinx.coroutines' JobSupport (1.10.2;
// private), as app.core.ActionContinuation case 4 reads a BlockingJob through it: STATE = the updater of
// the state, a PendingState while the job runs, then its value or a FailedState.
package coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class JobCore {
    public static final AtomicReferenceFieldUpdater<JobCore, Object> STATE =
            AtomicReferenceFieldUpdater.newUpdater(JobCore.class, Object.class, "state");

    volatile Object state;

    protected JobCore(Object initial) {
        state = initial;
    }
}

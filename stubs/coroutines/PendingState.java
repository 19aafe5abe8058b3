// Stand-in under a readable invented name for kotlinx.coroutines' Incomplete job state (1.10.2; internal),
// as app.core.ActionContinuation case 4 tests a BlockingJob's state: the job has not finished.
package coroutines;

public final class PendingState {
    public final boolean active;

    public PendingState(boolean active) {
        this.active = active;
    }
}

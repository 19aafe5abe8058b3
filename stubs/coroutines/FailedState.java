// Stand-in under a readable invented name for kotlinx.coroutines' CompletedExceptionally (1.10.2; internal),
// as app.core.ActionContinuation case 4 reads a BlockingJob's state: the job failed with cause.
package coroutines;

public final class FailedState {
    public final Throwable cause;

    public FailedState(Throwable cause) {
        this.cause = cause;
    }
}

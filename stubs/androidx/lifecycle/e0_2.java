// Stand-in under an invented name: the cancel listener of WorkManager 2.9.1's launchFuture (a lambda R8
// merged into a class of kinds) as app.dispatch.ActionDispatcher (kind 4) builds it: when the future is
// cancelled, it cancels the job the block runs in (kind 10).
package androidx.lifecycle;

import kotlinx.coroutines.Job;

public final class e0_2 implements Runnable {
    private final int kind;
    private final Job job;

    public e0_2(int kind, Job job) {
        this.kind = kind;
        this.job = job;
    }

    @Override
    public void run() {
        if (job != null) {
            job.cancel(null);
        }
    }
}

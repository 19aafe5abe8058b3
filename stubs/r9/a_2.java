// Stand-in under an invented name: r9.a_2 is WorkManager's WorkManagerTaskExecutor (work 2.10) as
// a1.SuspendTask case 19 reads it: d = the serial background executor (whose dispatcher the
// WorkerWrapper body switches to).
package r9;

import java.util.concurrent.Executor;

public final class a_2 {
    public final Executor d;

    public a_2(Executor serialExecutor) {
        this.d = serialExecutor;
    }
}

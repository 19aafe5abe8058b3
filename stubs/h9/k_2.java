// Stand-in under an invented name: h9.k_2 is WorkManager's DirectExecutor (work-runtime 2.9.1); INSTANCE
// is the real one, which runs each task on the calling thread.
package h9;

import java.util.concurrent.Executor;

public final class k_2 {
    public static final Executor INSTANCE = androidx.work.DirectExecutor.INSTANCE;

    private k_2() {
    }
}

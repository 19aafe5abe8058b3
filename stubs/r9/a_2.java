// Stand-in under an invented name: r9.a_2 is WorkManager's WorkManagerTaskExecutor (work 2.10) as the
// bodies merged into the app's classes read its fields (a1.SuspendTask case 19: d = the main-thread
// executor; app.media.BackgroundTask case 4: serialExecutor, and dispatcher = the coroutine dispatcher
// over it; executor = the whole task executor, handed to a worker by worker.WorkRunner). They are the real work-runtime (2.9.1) WorkManagerTaskExecutor's.
package r9;

import androidx.work.impl.utils.taskexecutor.SerialExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import java.util.concurrent.Executor;
import kotlinx.coroutines.CoroutineDispatcher;

public final class a_2 {
    public final WorkManagerTaskExecutor executor;
    public final SerialExecutor serialExecutor;
    public final Executor d;
    public final CoroutineDispatcher dispatcher;

    public a_2(Executor backgroundExecutor) {
        this.executor = new WorkManagerTaskExecutor(backgroundExecutor);
        this.serialExecutor = executor.getSerialTaskExecutor();
        this.d = executor.getMainThreadExecutor();
        this.dispatcher = executor.getTaskCoroutineDispatcher();
    }
}

// Stand-in under an invented name: worker.WorkProcessor is WorkManager's Processor (work 2.10), whose
// startWork and run-finished bodies R8 merged into app.media.BackgroundTask (cases 4 and 3): the lock,
// the app context, configuration and database, the running wrappers and start tokens by work spec id,
// the listeners told when a run ends, and its task executor (r9.a_2).
package worker;

import android.content.Context;
import androidx.work.Configuration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import workdb.TransactionalDatabase;

public final class WorkProcessor {
    public final Object lock = new Object();
    public final Context context;
    public final Configuration configuration;
    public final TransactionalDatabase workDatabase;
    public final r9.a_2 taskExecutor;
    public final Map<String, WorkRunner> runningWorkers = new HashMap<>();
    public final Map<String, Set<RunToken>> workTokens = new HashMap<>();
    public final ArrayList<ExecutionListener> executionListeners = new ArrayList<>();

    public WorkProcessor(Context context, Configuration configuration, TransactionalDatabase workDatabase,
            r9.a_2 taskExecutor) {
        this.context = context;
        this.configuration = configuration;
        this.workDatabase = workDatabase;
        this.taskExecutor = taskExecutor;
    }

    public WorkRunner getRunningWorker(String workSpecId) {
        return runningWorkers.get(workSpecId);
    }

    public WorkRunner removeRunningWorker(String workSpecId) {
        workTokens.remove(workSpecId);
        return runningWorkers.remove(workSpecId);
    }
}

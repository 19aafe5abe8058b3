// Stand-in under an invented name: workbuilder.RunnerParams is WorkManager's WorkerWrapper.Builder (work 2.10)
// as the Processor's startWork body in app.media.BackgroundTask case 4 fills it: what a worker.WorkRunner
// needs to run one work spec (app context, configuration, task executor, processor, database, spec, tags).
package workbuilder;

import android.content.Context;
import androidx.work.Configuration;
import java.util.List;

public final class RunnerParams {
    public final Context context;
    public final Configuration configuration;
    public final r9.a_2 taskExecutor;
    public final worker.WorkProcessor processor;
    public final workdb.TransactionalDatabase workDatabase;
    public final workspec.WorkSpecEntry workSpec;
    public final List<String> tags;

    public RunnerParams(Context context, Configuration configuration, r9.a_2 taskExecutor,
            worker.WorkProcessor processor, workdb.TransactionalDatabase workDatabase,
            workspec.WorkSpecEntry workSpec, List<String> tags) {
        this.context = context;
        this.configuration = configuration;
        this.taskExecutor = taskExecutor;
        this.processor = processor;
        this.workDatabase = workDatabase;
        this.workSpec = workSpec;
        this.tags = tags;
    }
}

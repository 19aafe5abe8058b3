// Stand-in under an invented name: worker.WorkRunner is WorkManager's WorkerWrapper (work 2.10) as the
// Processor bodies in app.media.BackgroundTask (cases 3 and 4) read it: the work spec it runs and the
// task executor it runs on. (Its builder, workbuilder.RunnerParams, is a name under another owner.)
package worker;

import workspec.WorkSpecEntry;

public final class WorkRunner {
    public final WorkSpecEntry workSpec;
    public final r9.a_2 taskExecutor;

    public WorkRunner(WorkSpecEntry workSpec, r9.a_2 taskExecutor) {
        this.workSpec = workSpec;
        this.taskExecutor = taskExecutor;
    }
}

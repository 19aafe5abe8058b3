// Stand-in under an invented name: worker.WorkRunner is WorkManager's WorkerWrapper (work 2.10) as the
// Processor bodies in app.media.BackgroundTask (cases 3 and 4) read it: the work spec it runs. (Its
// builder, workbuilder.RunnerParams, and its task executor are names under other owners.)
package worker;

import workspec.WorkSpecEntry;

public final class WorkRunner {
    public final WorkSpecEntry workSpec;

    public WorkRunner(WorkSpecEntry workSpec) {
        this.workSpec = workSpec;
    }
}

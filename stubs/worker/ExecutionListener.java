// Stand-in under an invented name: worker.ExecutionListener is WorkManager's ExecutionListener (work
// 2.10): told when a work spec's run ends and whether it needs rescheduling. The Processor body in
// app.media.BackgroundTask case 3 calls each one.
package worker;

import workspec.GenerationalId;

public interface ExecutionListener {
    void onExecuted(GenerationalId id, boolean needsReschedule);
}

// Stand-in under an invented name: callbacks.TaskRunnable is the Runnable of WorkManager's
// Processor.runOnExecuted (work 2.10) that app.media.BackgroundTask case 4 posts (kind 7, the only one
// made) when a start is refused: every execution listener of the processor is told that the run of that
// generational id ended without needing a reschedule.
package callbacks;

import worker.ExecutionListener;
import worker.WorkProcessor;
import workspec.GenerationalId;

public final class TaskRunnable implements Runnable {
    private final int kind;
    private final WorkProcessor processor;
    private final GenerationalId id;

    public TaskRunnable(int kind, WorkProcessor processor, GenerationalId id) {
        this.kind = kind;
        this.processor = processor;
        this.id = id;
    }

    @Override
    public void run() {
        synchronized (processor.lock) {
            for (ExecutionListener listener : processor.executionListeners) {
                listener.onExecuted(id, false);
            }
        }
    }
}

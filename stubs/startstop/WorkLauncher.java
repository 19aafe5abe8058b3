// Stand-in under an invented name: startstop.WorkLauncher is WorkManager's WorkLauncherImpl (work 2.10):
// starts and stops work through its processor. app.media.BackgroundTask case 4 (startWork) reads it.
package startstop;

import worker.WorkProcessor;

public final class WorkLauncher {
    public final WorkProcessor processor;

    public WorkLauncher(WorkProcessor processor) {
        this.processor = processor;
    }
}

// Stand-in under an invented name: worker.RunToken is WorkManager's StartStopToken (work 2.10): the
// token one start of a work spec's generation holds (id). Reached by app.media.BackgroundTask case 4.
package worker;

import workspec.GenerationalId;

public final class RunToken {
    public final GenerationalId id;

    public RunToken(GenerationalId id) {
        this.id = id;
    }
}

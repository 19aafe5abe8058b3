// Stand-in under an invented name: i9.x_2 is WorkManager's WorkerStoppedException (work 2.10): the
// cancellation a stopped worker's coroutine ends with; i = the stop reason. app.gesture.ActionCallback
// case 2 records it as the worker's stop reason.
package i9;

import java.util.concurrent.CancellationException;

public final class x_2 extends CancellationException {
    public final int i;

    public x_2(int reason) {
        super("Worker stopped with reason " + reason);
        this.i = reason;
    }
}

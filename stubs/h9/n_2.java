// Stand-in under an invented name: h9.n_2 is the cancel listener of WorkManager's executeAsync (work
// 2.9.1, ListenableFuture helpers): when the future is cancelled it raises the flag the queued task
// checks, so the task never runs (kinds 0 and 1: the same body for two call sites).
package h9;

import java.util.concurrent.atomic.AtomicBoolean;

public final class n_2 implements Runnable {
    private final AtomicBoolean cancelled;
    private final int kind;

    public n_2(AtomicBoolean cancelled, int kind) {
        this.cancelled = cancelled;
        this.kind = kind;
    }

    @Override
    public void run() {
        cancelled.set(true);
    }
}

// Stand-in under an invented name: the task of WorkManager 2.9.1's executeAsync (ListenableFuture helpers)
// as app.dispatch.ActionDispatcher (kinds 5 and the default) gives it to the executor: unless the future
// was cancelled first, it runs the block and completes the future with its value or its failure
// (kinds 1 and 2: the same body for two call sites).
package eg;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class b_2 implements Runnable {
    private final AtomicBoolean cancelled;
    private final CallbackToFutureAdapter.Completer completer;
    private final Function0 block;
    private final int kind;

    public b_2(AtomicBoolean cancelled, CallbackToFutureAdapter.Completer completer, Function0 block, int kind) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.block = block;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (cancelled.get()) {
            return;
        }
        try {
            completer.set(block.invoke());
        } catch (Throwable t) {
            completer.setException(t);
        }
    }
}

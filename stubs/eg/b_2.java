// Stand-in under an invented name: the task of WorkManager 2.9.1's executeAsync (ListenableFuture helpers)
// as app.dispatch.ActionDispatcher (kinds 5 and the default) gives it to the executor: unless the future
// was cancelled first, it runs the block and completes the future with its value or its failure
// (kinds 1 and 2: the same body for two call sites). Kind 10 is Retrofit 2.11.0's ExecutorCallbackCall
// delivery of a response (la.a_2 kind 4, on the callback executor): a canceled call fails with "Canceled".
package eg;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class b_2 implements Runnable {
    private final AtomicBoolean cancelled;
    private final CallbackToFutureAdapter.Completer completer;
    private final Function0 block;
    private final int kind;
    private final la.a_2 owner;
    private final ml.g_2 callback;
    private final ml.p0_2 response;

    public b_2(AtomicBoolean cancelled, CallbackToFutureAdapter.Completer completer, Function0 block, int kind) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.block = block;
        this.kind = kind;
        owner = null;
        callback = null;
        response = null;
    }

    public b_2(la.a_2 owner, ml.g_2 callback, ml.p0_2 response, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.response = response;
        this.kind = kind;
        cancelled = null;
        completer = null;
        block = null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (kind == 10) {
            ml.n_2 call = (ml.n_2) owner.k;
            if (call.isCanceled()) {
                callback.w(new java.io.IOException("Canceled"));
            } else {
                callback.z(call, response);
            }
            return;
        }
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

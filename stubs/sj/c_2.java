// Stand-in under an invented name for the Runnable kotlinx.coroutines.android.HandlerContext posts for
// a delay (scheduleResumeAfterDelay, kotlinx-coroutines-android 1.10.2), reached by
// app.conversation.TaskDispatcher case 6: it resumes the waiting continuation on the dispatcher
// without dispatching again.
package sj;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

public class c_2 implements Runnable {
    private final CancellableContinuation<Unit> continuation;
    private final CoroutineDispatcher dispatcher;

    public c_2(CancellableContinuation<Unit> continuation, CoroutineDispatcher dispatcher) {
        this.continuation = continuation;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        continuation.resumeUndispatched(dispatcher, Unit.INSTANCE);
    }
}

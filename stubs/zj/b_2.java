// Stand-in under an invented name for kotlinx.coroutines.sync.MutexImpl's CancellableContinuationWithOwner
// (kotlinx-coroutines 1.10.2, private): a lock waiter, the continuation to resume and the owner it locks
// for. app.core.MultiCaseFunction's (mutex, waiter) constructor names it and keeps only the mutex.
package zj;

import kotlinx.coroutines.CancellableContinuation;

public class b_2 {
    public final CancellableContinuation<?> cont;
    public final Object owner;

    public b_2(CancellableContinuation<?> cont, Object owner) {
        this.cont = cont;
        this.owner = owner;
    }
}

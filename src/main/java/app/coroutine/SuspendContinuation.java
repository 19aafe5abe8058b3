/*
 * Holds the suspended state of owner.emit: invokeSuspend saves the resumed value in result, then
 * calls emit(null, this) so emit continues from the state kept in this object.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import model.EntrySource;

public final class SuspendContinuation extends ContinuationImpl {

    public final ComposeLayoutState owner;
    public EntrySource source;
    public Object result;
    public int state;

    public SuspendContinuation(ComposeLayoutState owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.state |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}

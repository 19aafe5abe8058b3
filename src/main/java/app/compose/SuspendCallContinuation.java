/*
 * Holds the suspended state of ScopeHolder.drag. The resume value, state label, block and store
 * live here between suspensions, and each resume calls drag again with this frame.
 */
package app.compose;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SuspendCallContinuation extends ContinuationImpl {

	public Object result;

	public int state;

	public Function1 block;

	public p2.b0_2 store;

	public SuspendCallContinuation(Continuation completion) {
		super(completion);
	}

	@Override
	public final Object invokeSuspend(Object r_a) {
		result = r_a;
		// flag that the call is being resumed rather than started
		state |= Integer.MIN_VALUE;
		return ScopeHolder.drag(null, 0L, null, this);
	}
}

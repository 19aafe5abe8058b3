/*
 * Keeps the state of lk.g_2.H between suspensions, including the FloatRef node. On resume it calls
 * lk.g_2.H again with this frame so that the call continues from its saved state.
 */
package app.compose;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class SuspendResultContinuation extends ContinuationImpl {

	public Object value;

	public int state;

	public Ref.FloatRef node;

	public SuspendResultContinuation(Continuation continuation) {
		super(continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.value = obj;
		// flag that the call is being resumed rather than started
		this.state |= Integer.MIN_VALUE;
		return lk.g_2.H(null, 0.0F, this);
	}
}

/*
 * Sets a shared float to a FloatSource's scaled value. The caller creates the lambda with a
 * FloatRef and an amount, invoke binds the FloatSource through create, and invokeSuspend stores
 * scaled(amount) into node.element, where the caller reads it after the call.
 */
package app.compose;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class FloatUpdateLambda extends SuspendLambda implements Function2 {

	public final float amount;

	/**
	 * Set by create; invokeSuspend casts it to FloatSource.
	 */
	public Object receiver;

	public final Ref.FloatRef node;

	public FloatUpdateLambda(Ref.FloatRef node, float amount, Continuation continuation) {
		super(2, continuation);
		this.node = node;
		this.amount = amount;
	}

	@Override
	public final Object invoke(Object mutator, Object mVar) {
		return ((FloatUpdateLambda) create((FloatSource) mutator, (Continuation) mVar)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		FloatUpdateLambda lambda = new FloatUpdateLambda(node, amount, continuation);
		lambda.receiver = obj;
		return lambda;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		i9.w_2.C(obj);
		float scaled = ((FloatSource) receiver).scaled(amount);
		node.element = scaled;
		return Unit.INSTANCE;
	}
}

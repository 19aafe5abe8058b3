/*
 * Runs one suspend block as a coroutine body: invoke builds a fresh instance through p and starts
 * it with s, which calls the block once, passing itself as the continuation, and returns once the
 * block ends.
 */
package app.core;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The coroutine app.core.SwitchContinuation case 5 launches in its scope: it runs the given suspend
 * block once (the block takes only its continuation) and ends with it.
 */
public final class r_2 extends xi.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final gj.c_2 block;
    private int label;

    public r_2(gj.c_2 block, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.block = block;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((r_2) p(scope, (kotlin.coroutines.Continuation) continuation)).s(qi.m.a);
    }

    @Override
    public final kotlin.coroutines.Continuation p(Object value, kotlin.coroutines.Continuation completion) {
        return new r_2(block, completion);
    }

    @Override
    public final Object s(Object result) {
        switch (label) {
            case 0: {
                i9.w_2.C(result);
                // Set before the block runs, so a resume after the block suspends lands in case 1
                // and finishes instead of calling the block again.
                label = 1;
                Object outcome = block.invoke(this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                return qi.m.a;
            }
            case 1:
                i9.w_2.C(result);
                return qi.m.a;
            default:
                // Any label other than 0 or 1 is a resume with no start before it.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}

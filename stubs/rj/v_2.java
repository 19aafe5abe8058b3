// Stand-in under an invented name: rj.v_2 is kotlinx.coroutines' BuildersKt, CoroutineScopeKt, DelayKt
// and ExecutorsKt as R8 merged them (a = CoroutineScope(context)); this thin class hands each member the code calls on to the real
// one. R8 unboxed the CoroutineStart enum to its ordinal + 1 (0 = not given); `mask` is the
// $default mask of the original call (1 = context not given, 2 = start not given).
package rj;

import java.util.concurrent.Executor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class v_2 {
    private v_2() {
    }

    private static CoroutineContext context(Object context, int mask) {
        return (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context;
    }

    private static CoroutineStart start(int start, int mask) {
        return (mask & 2) != 0 || start == 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start - 1];
    }

    /** launch(scope, context, start, block). */
    public static Job w(Object scope, Object context, int start, Object block, int mask) {
        return BuildersKt.launch((CoroutineScope) scope, context(context, mask), start(start, mask), (Function2) block);
    }

    /** async(scope, block) with the context and start given by the mask. */
    public static Deferred d(int mask, Object block, Object scope, Object context) {
        return BuildersKt.async((CoroutineScope) scope, context(context, mask), start(0, mask), (Function2) block);
    }

    /** withContext(context, block). */
    public static Object H(Object context, Object block, Object continuation) {
        return BuildersKt.withContext((CoroutineContext) context, (Function2) block, (Continuation) continuation);
    }

    /** coroutineScope(block). */
    public static Object i(Object block, Object continuation) {
        return CoroutineScopeKt.coroutineScope((Function2) block, (Continuation) continuation);
    }

    /** delay(millis). */
    public static Object j(long millis, Object continuation) {
        return DelayKt.delay(millis, (Continuation) continuation);
    }

    /** scope.isActive. */
    public static boolean t(Object scope) {
        return CoroutineScopeKt.isActive((CoroutineScope) scope);
    }

    /** runBlocking(context, block); an interruption is thrown on unchecked, as from Kotlin. */
    public static Object A(Object context, Object block) {
        try {
            return BuildersKt.runBlocking((CoroutineContext) context, (Function2) block);
        } catch (InterruptedException e) {
            throw v_2.<RuntimeException>sneaky(e);
        }
    }

    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }

    /** CoroutineScope(context). */
    public static CoroutineScope a(Object context) {
        return CoroutineScopeKt.CoroutineScope((CoroutineContext) context);
    }

    /** executor.asCoroutineDispatcher(). */
    public static kotlinx.coroutines.CoroutineDispatcher m(Executor executor) {
        return ExecutorsKt.from(executor);
    }
}

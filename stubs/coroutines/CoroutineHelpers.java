// Thin class under a readable invented name: the kotlinx.coroutines (1.10.2) statics that R8 merged into
// app.core.ActionContinuation (and FlagCallback), handed on to the real ones, plus three pieces of the
// blocking wait its case 4 inlined (BlockingJob):
//   launch(scope, context, start, block, mask)  CoroutineScope.launch (mask 1: no context, 2: no start;
//                                               start is CoroutineStart's ordinal + 1)
//   cancel(context, cause)                      CoroutineContext.cancel(cause)
//   jobOf(context)                              CoroutineContext.job
//   onCompletion(job, onCancelling, handler)    Job.invokeOnCompletion(onCancelling, invokeImmediately, handler)
//   startBlock(start, block, scope, context)    scope.launch(context, start, block): the block that completes a BlockingJob
//   unboxState(state)                           a finished BlockingJob's value (its state)
//   awaitBlocking(context, block)               runBlocking(context, block)
package coroutines;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    private static CoroutineStart start(int start) {
        return start <= 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start - 1];
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, ctx, (mask & 2) != 0 ? CoroutineStart.DEFAULT : start(start), block);
    }

    public static void cancel(CoroutineContext context, java.util.concurrent.CancellationException cause) {
        JobKt.cancel(context, cause);
    }

    public static Job jobOf(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    public static DisposableHandle onCompletion(Job job, boolean onCancelling, Function1<? super Throwable, Unit> handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }

    public static Job startBlock(int start, Function2 block, CoroutineScope scope, CoroutineContext context) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, start(start), block);
    }

    public static Object unboxState(Object state) {
        return state;
    }

    public static Object awaitBlocking(CoroutineContext context, Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(context == null ? EmptyCoroutineContext.INSTANCE : context, block);
    }
}

// Stand-in under a readable invented name: coroutines.CoroutineUtils is kotlinx.coroutines' BuildersKt
// and JobKt as R8 merged them: launch(scope, context, start, block, mask) (the same member as rj.v_2.w,
// CoroutineStart as its ordinal + 1, mask 1 = context not given, 2 = start not given) and
// createJob() = Job(). This thin class hands them on.
package coroutines;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static Job launch(Object scope, Object context, int start, Object block, int mask) {
        return rj.v_2.w(scope, context, start, block, mask);
    }

    public static CompletableJob createJob() {
        return JobKt.Job(null);
    }
}

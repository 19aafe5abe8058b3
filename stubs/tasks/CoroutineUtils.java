// Stand-in under a readable invented name: tasks.CoroutineUtils is kotlinx.coroutines' BuildersKt as
// R8 left it: launch(scope, context, start, block, mask), the same member as rj.v_2.w (CoroutineStart
// as its ordinal + 1, mask 1 = context not given, 2 = start not given). This thin class hands it on.
package tasks;

import kotlinx.coroutines.Job;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static Job launch(Object scope, Object context, int start, Object block, int mask) {
        return rj.v_2.w(scope, context, start, block, mask);
    }
}

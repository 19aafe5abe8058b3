// Stand-in under an invented name: rj.r_2 is the companion of kotlinx.coroutines.Job as R8 left it;
// the code reads its key (j = Job.Key) to take the job out of a coroutine context.
package rj;

import kotlinx.coroutines.Job;

public final class r_2 {
    public static final Job.Key j = Job.Key;

    private r_2() {
    }
}

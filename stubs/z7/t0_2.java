// Stand-in under an invented name: z7.t0_2 is androidx.paging.Pager as R8 inlined it into the
// PageFetcher it builds (suspending source factory, initial key, config, remote mediator); `f` is
// Pager.flow. This thin class hands them on to the real paging library's PageFetcher, which is what
// Pager(config, initialKey, remoteMediator, pagingSourceFactory).flow builds.
package z7;

import androidx.paging.PageFetcher;
import androidx.paging.RemoteMediator;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class t0_2 {
    /** Pager.flow: the stream of PagingData. */
    public final Flow f;

    /** factory: the suspending PagingSource factory (suspend () -> PagingSource). */
    public t0_2(Object factory, Object initialKey, f6.j_2 config, Object remoteMediator) {
        f = new PageFetcher((Function1) factory, initialKey, config.config, (RemoteMediator) remoteMediator).getFlow();
    }
}

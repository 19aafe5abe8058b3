// Stand-in under an invented name: foundation ContentInViewNode's bring-into-view request (internal): the
// bounds to show and the continuation to resume once shown.
package f0;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CancellableContinuation;

public final class g_2 {
    public final Function0 currentBounds;
    public final CancellableContinuation continuation;

    public g_2(Function0 currentBounds, CancellableContinuation continuation) {
        this.currentBounds = currentBounds;
        this.continuation = continuation;
    }
}

// Stand-in under an invented name: foundation ContentInViewNode's bring-into-view request (internal): the
// bounds to show and the continuation to resume once shown.
// Where the compiled code reads R8's field names: a = the bounds provider (a.a() = the bounds, a Rect
// or null), b = the continuation (b.h(value) resumes it).
package f0;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CancellableContinuation;

public final class g_2 {
    public interface Bounds {
        Object a();
    }

    public interface Resumable {
        void h(Object value);
    }

    public final Function0 currentBounds;
    public final CancellableContinuation continuation;
    public final Bounds a;
    public final Resumable b;

    public g_2(Function0 currentBounds, CancellableContinuation continuation) {
        this.currentBounds = currentBounds;
        this.continuation = continuation;
        this.a = currentBounds::invoke;
        this.b = continuation::resumeWith;
    }
}

// Stand-in under an invented name: an R8-merged lambda class (k1.r1_2(kind, receiver)); as a
// Function0, kind 23 is runtime's SnapshotStateObserver "send the pending notifications" task.
// Kind 28 (app/flow/DispatchLambda) is the label of a text-classification remote action in foundation's
// text context menu: label() gives it. Kind 29 (app/content/ContentHolder kind 10, Coil's
// ComponentRegistry.Builder) is the lazy list of one fetcher factory and its type: invoke gives listOf(pair).
package k1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings("rawtypes")
public final class r1_2 implements Function0 {
    private final int kind;
    private final Object receiver;

    public r1_2(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public Object invoke() {
        if (kind == 29) {
            return java.util.Collections.singletonList(receiver);
        }
        if (kind == 23) {
            ((u1.r_2) receiver).sendNotifications();
        }
        return Unit.INSTANCE;
    }

    /** Kind 28: the remote action's title. */
    public String label() {
        if (receiver instanceof android.app.RemoteAction) {
            return ((android.app.RemoteAction) receiver).getTitle().toString();
        }
        return "";
    }
}

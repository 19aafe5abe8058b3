// Stand-in under an invented name: an R8-merged lambda class (k1.r1_2(kind, receiver)); as a
// Function0, kind 23 is runtime's SnapshotStateObserver "send the pending notifications" task.
// Other kinds (app/flow/DispatchLambda 28, app/content/ContentHolder 29) are not here yet.
package k1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class r1_2 implements Function0<Unit> {
    private final int kind;
    private final Object receiver;

    public r1_2(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public Unit invoke() {
        if (kind == 23) {
            ((u1.r_2) receiver).sendNotifications();
        }
        return Unit.INSTANCE;
    }
}

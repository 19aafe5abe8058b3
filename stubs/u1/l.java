// Stand-in under an invented name: the private globals of runtime's snapshot system (SnapshotKt, no
// public API) that R8-merged lambdas read: i = the global write observers (the real list is filled
// through Snapshot.registerGlobalWriteObserver and private to the runtime, so this copy starts empty),
// a = the empty "apply observer" lambda (no value the runtime exposes; null here).
package u1;

import java.util.ArrayList;
import java.util.List;

public final class l {
    public static List i = new ArrayList();
    public static Object a;

    private l() {
    }
}

// Stand-in under an invented name: androidx.lifecycle.c0_2 is WorkManager's operation state (work 2.10,
// OperationKt.launchOperation) as R8 left it, a MutableLiveData of Operation.State built with a kind:
// kind 0 starts at IN_PROGRESS. app.util.AppUtils.createObservableSource hands it to h9.z_2, which
// posts SUCCESS or FAILURE to it.
package androidx.lifecycle;

import androidx.work.Operation;

public final class c0_2 extends MutableLiveData<Operation.State> {
    public final int kind;

    public c0_2(int kind) {
        super(Operation.IN_PROGRESS);
        this.kind = kind;
    }
}

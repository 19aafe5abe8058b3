// Stand-in under an invented name: h9.z_2 is the resolver of WorkManager's launchOperation (work 2.10,
// OperationKt), whose body R8 merged into app.util.AppUtils.createObservableSource: runs the block on
// the executor, then posts SUCCESS (or FAILURE with the error) to the operation's live state and
// completes the future with it. (h9.u_2, the tracer, has no trace calls left to make.)
package h9;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Operation;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function0;

public final class z_2 implements CallbackToFutureAdapter.Resolver<Operation.State.SUCCESS> {
    private final Executor executor;
    private final u_2 tracer;
    private final String label;
    private final Function0<?> block;
    @SuppressWarnings("rawtypes")
    private final MutableLiveData state;

    @SuppressWarnings("rawtypes")
    public z_2(Executor executor, u_2 tracer, String label, Function0<?> block, MutableLiveData state) {
        this.executor = executor;
        this.tracer = tracer;
        this.label = label;
        this.block = block;
        this.state = state;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Operation.State.SUCCESS> completer) {
        executor.execute(() -> {
            try {
                block.invoke();
                state.postValue(Operation.SUCCESS);
                completer.set(Operation.SUCCESS);
            } catch (Throwable t) {
                state.postValue(new Operation.State.FAILURE(t));
                completer.setException(t);
            }
        });
        return label;
    }
}

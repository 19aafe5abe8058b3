// Stand-in under an invented name: app.core.CallableAdapter is the Callable R8 wrapped around a Kotlin
// block for RoomDatabase.runInTransaction (kind 15, the only one made: app.media.BackgroundTask case 4
// runs WorkManager's startWork spec lookup, a worker.WorkSpecLoader, in one transaction). call() gives
// what the block gives.
package app.core;

import java.util.concurrent.Callable;
import kotlin.jvm.functions.Function0;

public final class CallableAdapter implements Callable<Object> {
    private final int kind;
    private final Function0<?> block;

    public CallableAdapter(int kind, Function0<?> block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public Object call() {
        return block.invoke();
    }
}

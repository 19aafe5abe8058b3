// Stand-in under an invented name: runtime's SnapshotStateObserver as its apply observer reaches
// it (app.core.DispatchLambda kind 18): b = the pending change sets, b() = drain them (true when
// any change is observed), a = the onChangedExecutor (a.b(task) runs the task), and
// sendNotifications() (what the k1.r1_2 kind-23 task runs).
package u1;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class r_2 {
    /** The onChangedExecutor: b(task) hands the task to the executor (or runs it). */
    public static final class Executor {
        private final Function1<Function0<?>, ?> executor;

        public Executor(Function1<Function0<?>, ?> executor) {
            this.executor = executor;
        }

        public void b(Function0<?> task) {
            if (executor != null) {
                executor.invoke(task);
            } else {
                task.invoke();
            }
        }
    }

    public final Executor a;
    public final AtomicReference<Object> b = new AtomicReference<>();
    /** Called with each drained change set. */
    private final Function1<Set<?>, ?> onChanged;
    private final List<Set<?>> drained = new ArrayList<>();

    public r_2(Executor executor, Function1<Set<?>, ?> onChanged) {
        this.a = executor;
        this.onChanged = onChanged;
    }

    /** Drains the pending sets; true when there was any. */
    @SuppressWarnings("unchecked")
    public boolean b() {
        Object pending = b.getAndSet(null);
        if (pending == null) {
            return false;
        }
        synchronized (drained) {
            if (pending instanceof Set) {
                drained.add((Set<?>) pending);
            } else {
                drained.addAll((List<Set<?>>) pending);
            }
        }
        return true;
    }

    public void sendNotifications() {
        List<Set<?>> sets;
        synchronized (drained) {
            sets = new ArrayList<>(drained);
            drained.clear();
        }
        for (Set<?> set : sets) {
            if (onChanged != null) {
                onChanged.invoke(set);
            }
        }
    }
}

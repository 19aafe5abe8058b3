// Stand-in under a readable invented name for runInterruptible's thread state (kotlinx.coroutines 1.10.2
// ThreadState, private), as app.core.ActionContinuation case 7 inlined its setup: made on the running
// thread, registered on the job's cancellation (handle), it interrupts that thread if the job is
// cancelled while the block runs; clear() ends that and takes back an interrupt it made.
// STATE: 0 working, 1 done, 2 interrupting, 3 interrupted.
package coroutines;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class InterruptibleState implements Function1<Throwable, Unit> {
    public static final AtomicIntegerFieldUpdater<InterruptibleState> STATE =
            AtomicIntegerFieldUpdater.newUpdater(InterruptibleState.class, "state");

    private volatile int state;
    private final Thread thread = Thread.currentThread();
    public DisposableHandle handle;

    public static void invalidState(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }

    @Override
    public Unit invoke(Throwable cause) {
        while (true) {
            int current = state;
            if (current != 0) {
                return Unit.INSTANCE;
            }
            if (STATE.compareAndSet(this, 0, 2)) {
                thread.interrupt();
                state = 3;
                return Unit.INSTANCE;
            }
        }
    }

    public void clear() {
        while (true) {
            int current = state;
            if (current == 0 && STATE.compareAndSet(this, 0, 1)) {
                if (handle != null) {
                    handle.dispose();
                }
                return;
            }
            if (current == 3 || current == 1) {
                if (current == 3) {
                    Thread.interrupted();
                }
                if (handle != null) {
                    handle.dispose();
                }
                return;
            }
            // 2: the interrupt is on its way; wait for it.
            Thread.onSpinWait();
        }
    }
}

// Stand-in under an invented name for kotlinx.coroutines.sync's semaphore core (SemaphoreAndMutexImpl,
// kotlinx-coroutines 1.10.2; internal, its counters private), reached by app.core.MultiCaseFunction's
// default case (the cancellation handler that gives a permit back): d() = release. A permit counter:
// tryAcquire takes one if any is free, d() returns one.
package zj;

import java.util.concurrent.atomic.AtomicInteger;

public class h {
    public final int permits;
    private final AtomicInteger available;

    public h(int permits, int acquired) {
        if (permits < 1 || acquired < 0 || acquired > permits) {
            throw new IllegalArgumentException("permits " + permits + ", acquired " + acquired);
        }
        this.permits = permits;
        this.available = new AtomicInteger(permits - acquired);
    }

    public int availablePermits() {
        return Math.max(available.get(), 0);
    }

    public boolean tryAcquire() {
        while (true) {
            int free = available.get();
            if (free <= 0) {
                return false;
            }
            if (available.compareAndSet(free, free - 1)) {
                return true;
            }
        }
    }

    public void d() {
        while (true) {
            int free = available.get();
            if (free >= permits) {
                throw new IllegalStateException("The number of released permits cannot be greater than " + permits);
            }
            if (available.compareAndSet(free, free + 1)) {
                return;
            }
        }
    }
}

// Stand-in under an invented name for kotlinx.coroutines.sync.MutexImpl (kotlinx-coroutines 1.10.2;
// its owner field and updater are private), reached by app.core.MultiCaseFunction kind 9 (the handler
// run when a resumed lock waiter is cancelled: the owner is cleared, then the lock is given back) and
// built by androidx.lifecycle.LifecycleCoroutine: one permit (zj.h) and the owner that holds it;
// p = the owner field's updater, b(owner) = unlock(owner) (null: any owner).
package zj;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class c_2 extends h {
    public static final AtomicReferenceFieldUpdater<c_2, Object> p =
            AtomicReferenceFieldUpdater.newUpdater(c_2.class, Object.class, "owner");
    private static final Object NO_OWNER = new Object();

    private volatile Object owner;

    public c_2() {
        this(false);
    }

    public c_2(boolean locked) {
        super(1, locked ? 1 : 0);
        owner = locked ? null : NO_OWNER;
    }

    public boolean isLocked() {
        return availablePermits() == 0;
    }

    public boolean tryLock(Object lockOwner) {
        if (!tryAcquire()) {
            return false;
        }
        owner = lockOwner;
        return true;
    }

    public void b(Object lockOwner) {
        while (true) {
            if (!isLocked()) {
                throw new IllegalStateException("This mutex is not locked");
            }
            Object current = owner;
            if (current == NO_OWNER) {
                continue; // locked, owner not written yet
            }
            if (lockOwner != null && current != lockOwner) {
                throw new IllegalStateException("This mutex is locked by " + current + ", but " + lockOwner + " is expected");
            }
            if (p.compareAndSet(this, current, NO_OWNER)) {
                d();
                return;
            }
        }
    }
}

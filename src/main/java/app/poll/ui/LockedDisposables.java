/*
 * Holds one of three zero-argument actions behind a variant. Variants 0 and 1 flip a Boolean
 * MutableState and write the new value to Toggles, keyed by a Status id or by a StatusItem.
 * Variant 2 creates a PagingSource from a factory and records it under a ReentrantLock, and
 * disposeAll later takes everything recorded and invalidates those not yet invalid. The fields
 * change type with the variant: receiver is the Toggles or the factory, argument the key or the
 * lock, holder the state or the record.
 */
package app.poll.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import fg.Toggles;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.fenbevex.calreno.entity.Status;
import app.viewdata.StatusItem;
import androidx.paging.PagingSource;
import androidx.compose.runtime.MutableState;

public final class LockedDisposables implements Function0 {
    public final int variant;
    public final Object receiver;
    public final Object argument;
    /**
     * Not final because variant 2 replaces it on each invoke and in disposeAll, each time while
     * holding the lock kept in argument.
     */
    public Object holder;

    public LockedDisposables(Toggles toggles, Object argument, MutableState state, int variant) {
        this.variant = variant;
        this.receiver = toggles;
        this.argument = argument;
        this.holder = state;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    MutableState state = (MutableState) this.holder;
                    // The state is flipped first and then read back, so Toggles receives the new
                    // value: a state of true becomes false and false is written.
                    state.setValue(!(Boolean) state.getValue());
                    ((Toggles) receiver).setToggle(((Status) this.argument).id, (Boolean) state.getValue());
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    MutableState state = (MutableState) this.holder;
                    state.setValue(!(Boolean) state.getValue());
                    ((Toggles) receiver).setToggle((StatusItem) this.argument, (Boolean) state.getValue());
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The factory runs before the lock is taken; only the update of holder is
                    // guarded.
                    PagingSource subscriptions = (PagingSource) ((Function0) receiver).invoke();
                    ReentrantLock reentrantLock = (ReentrantLock) this.argument;
                    try {
                        reentrantLock.lock();
                        // holder is replaced with the result of ri.l.f1 over the previous record
                        // and the new source.
                        this.holder = ri.l.f1((Collection) this.holder, subscriptions);
                    } finally {
                        reentrantLock.unlock();
                    }
                    // The caller receives the same source that was just recorded.
                    return subscriptions;
                }
        }
    }

    // Takes every registered entry under the lock, then disposes the ones still active.
    public void disposeAll() {
        ReentrantLock reentrantLock = (ReentrantLock) this.argument;
        Object registered;
        try {
            reentrantLock.lock();
            // The record is swapped out under the lock, so an invoke racing with this call updates
            // either the record taken here or the one installed in its place.
            registered = this.holder;
            this.holder = ri.q_2.i;
        } finally {
            reentrantLock.unlock();
        }
        // The loop runs after the lock is released and casts the taken record to List.
        for (Iterator iterator = ((List) registered).iterator(); iterator.hasNext();) {
            PagingSource subscriptions = (PagingSource) iterator.next();
            // Sources already invalid are skipped, so invalidate is called only on those still
            // valid.
            if (!subscriptions.getInvalid()) {
                subscriptions.invalidate();
            }
        }
    }

    /**
     * Starts with ri.q_2.i as the record and a new lock owned by this instance.
     */
    public LockedDisposables(Function0 factory) {
        variant = 2;
        this.receiver = factory;
        argument = new ReentrantLock();
        holder = ri.q_2.i;
    }
}

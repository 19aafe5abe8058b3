/*
 * Forwards each observer callback to a target whose runtime type is fixed by kind, casting target
 * again on every call. For kind 2 a change becomes a record on the RecyclerView's helper list, and
 * a layout pass is scheduled only when that list goes from empty to one entry. Kind 1 shifts
 * positions by the offset scopeHolder.d returns, hands them to the bridge and keeps a count in the
 * target's e field. Kinds 3 and 4 call one refresh method on every callback except g, and most
 * other pairs simply return.
 */
package app.coroutine;

import e8.RecyclerView;

import app.content.y_2;

import e8.a1_2;
import e8.c1_2;
import e8.i_2;
import e8.u0_2;

import z7.m1_2;

import com.google.android.material.datepicker.c_2;

import java.util.ArrayList;
import java.util.WeakHashMap;

// Routes adapter change events to the target selected by kind.
public final class AdapterObserver extends c1_2 {

    /**
     * Runtime type depends on kind: 0 NotificationsFragment, 1 u0_2, 2 RecyclerView, 3 f9.c_2, 4
     * qd.k_2, any other value m1_2 (cast only in d); a mismatch throws ClassCastException at the
     * first event that casts it.
     */
    public final Object target;
    public final int kind;

    public AdapterObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Runs the pending update on the next animation frame when possible, otherwise relayouts.
    public void scheduleLayout() {
        RecyclerView host = (RecyclerView) target;
        if (host.B && host.A) {
            WeakHashMap weakHashMap = z4.q0_2.a;
            host.postOnAnimation(host.q);
        } else {
            host.I = true;
            host.requestLayout();
        }
    }

    @Override
    public final void d(int positionStart, int itemCount) {
        switch (kind) {
            // Kind 0 scrolls the notifications list to position 0 on every insertion, whatever the
            // range.
            case 0:
                scrollToTop((NotificationsFragment) target);
                return;
            case 1: {
                u0_2 pending = (u0_2) target;
                // The count is raised before forwarding, so the check at the end sees the new
                // total.
                pending.e += itemCount;
                y_2 scopeHolder = pending.d;
                i_2 adapterBridge = (i_2) scopeHolder.e;
                // Positions are shifted by scopeHolder.d(pending): with positionStart 3 and an
                // offset of 10, j receives 13 and the same itemCount.
                adapterBridge.j(positionStart + scopeHolder.d(pending), itemCount);
                // c() runs only while e is positive and pending.c.c equals 2; otherwise the event
                // ends after forwarding.
                if (pending.e > 0 && pending.c.c == 2) {
                    scopeHolder.c();
                    return;
                }
                return;
            }
            case 4:
                refreshTarget(this);
                return;
            case 3:
                updateTarget(this);
                return;
            case 2: {
                RecyclerView recyclerView = (RecyclerView) target;
                // k(null) runs before the range check, so it is called even for an empty range.
                recyclerView.k(null);
                c_2 helper = recyclerView.m_2;
                ArrayList arrayList = (ArrayList) helper.c;
                // A zero or negative itemCount queues nothing; otherwise a record with op code 1
                // is appended and bit 1 is ORed into helper.a.
                if (itemCount >= 1) {
                    arrayList.add(helper.l(null, 1, positionStart, itemCount));
                    helper.a |= 1;
                    // Only the first queued record schedules work; records added while the list is
                    // non-empty are just appended.
                    if (arrayList.size() == 1) {
                        scheduleLayout();
                    }
                }
                return;
            }
            default:
                m1_2 adapterDispatcher = (m1_2) target;
                // w(1) is called only when the dispatcher's c is 3 and d is false; x(this) runs in
                // every case.
                if (adapterDispatcher.c == 3 && !adapterDispatcher.d) {
                    adapterDispatcher.w(1);
                }
                adapterDispatcher.x(this);
                return;
        }
    }

    @Override
    public void f(int positionStart, int itemCount) {
        switch (kind) {
            case 1: {
                u0_2 pending = (u0_2) target;
                // Removal subtracts from e, and c() then runs when e has dropped to 0 or below and
                // pending.c.c is 2, the reverse of the check in d; e of 5 minus 5 gives 0 and
                // triggers c().
                pending.e -= itemCount;
                y_2 scopeHolder = pending.d;
                i_2 adapterBridge = (i_2) scopeHolder.e;
                adapterBridge.a_3.f(positionStart + scopeHolder.d(pending), itemCount);
                if (pending.e >= 1 || pending.c.c != 2) {
                    return;
                }
                scopeHolder.c();
                return;
            }
            case 4:
                refreshTarget(this);
                return;
            case 3:
                updateTarget(this);
                return;
            case 2: {
                RecyclerView recyclerView = (RecyclerView) target;
                recyclerView.k(null);
                c_2 helper = recyclerView.m_2;
                ArrayList arrayList = (ArrayList) helper.c;
                if (itemCount >= 1) {
                    // Same queuing as in d, with op code 2 and bit 2.
                    arrayList.add(helper.l(null, 2, positionStart, itemCount));
                    helper.a |= 2;
                    if (arrayList.size() == 1) {
                        scheduleLayout();
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void g() {
        switch (kind) {
            case 2: {
                RecyclerView recyclerView = (RecyclerView) target;
                // Nothing happens unless both l and the adapter u are set.
                if (recyclerView.l != null) {
                    a1_2 adapter = recyclerView.u;
                    if (adapter != null) {
                        // Relayout only when the adapter's restoration policy lets the saved state be applied.
                        int d = z.g_2.d(adapter.c);
                        // If d is 1, relayout needs adapter.c() above 0; if d is 2 it never
                        // happens; any other value relayouts.
                        if (d != 1 ? d != 2 : adapter.c() > 0) {
                            recyclerView.requestLayout();
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 1:
                u0_2 pending = (u0_2) target;
                pending.d.c();
                return;
            default:
                return;
        }
    }

    /**
     * Used by kind 4 on every callback except g.
     */
    private static void refreshTarget(AdapterObserver observer) {
        ((qd.k_2) observer.target).b();
    }

    @Override
    public void a() {
        switch (kind) {
            case 3:
                updateTarget(this);
                return;
            case 4:
                refreshTarget(this);
                return;
            case 2: {
                RecyclerView recyclerView = (RecyclerView) target;
                recyclerView.k(null);
                // Sets p0.f and calls a0(true) before consulting the helper; requestLayout runs
                // only when helper.j() returns false.
                recyclerView.p0.f = true;
                recyclerView.a0(true);
                c_2 helper = recyclerView.m_2;
                if (helper.j()) return;
                recyclerView.requestLayout();
                return;
            }
            case 1: {
                u0_2 pending = (u0_2) target;
                // The count is reset from pending.c.c() rather than adjusted, then the bridge's
                // f() runs and c() follows without the count checks used in d and f.
                pending.e = pending.c.c();
                y_2 scopeHolder = pending.d;
                i_2 adapterBridge = (i_2) scopeHolder.e;
                adapterBridge.f();
                scopeHolder.c();
                return;
            }
        }
    }

    @Override
    public void c(int positionStart, int itemCount, Object payload) {
        switch (kind) {
            case 1: {
                u0_2 pending = (u0_2) target;
                y_2 scopeHolder = pending.d;
                i_2 adapterBridge = (i_2) scopeHolder.e;
                // itemCount and payload pass through unchanged; only positionStart is shifted by
                // the holder's offset.
                adapterBridge.a_3.d(positionStart + scopeHolder.d(pending), itemCount, payload);
                return;
            }
            case 4:
                refreshTarget(this);
                return;
            case 3:
                updateTarget(this);
                return;
            case 2:
                RecyclerView recyclerView = (RecyclerView) target;
                recyclerView.k(null);
                c_2 helper = recyclerView.m_2;
                ArrayList arrayList = (ArrayList) helper.c;
                if (itemCount >= 1) {
                    // Op code 4 is the one record type here that carries the payload; bit 4 is
                    // ORed in.
                    arrayList.add(helper.l(payload, 4, positionStart, itemCount));
                    helper.a |= 4;
                    if (arrayList.size() == 1) {
                        scheduleLayout();
                    }
                }
                return;
            default:
                // Kinds without their own handling here, including 0, fall back to the superclass.
                super.c(positionStart, itemCount, payload);
                return;
        }
    }

    /**
     * Used by kind 3 on every callback except g, always passing true.
     */
    private static void updateTarget(AdapterObserver observer) {
        ((f9.c_2) observer.target).b(true);
    }

    @Override
    public void e(int fromPosition, int toPosition) {
        switch (kind) {
            case 4:
                refreshTarget(this);
                return;
            case 3:
                updateTarget(this);
                return;
            case 2: {
                RecyclerView recyclerView = (RecyclerView) target;
                recyclerView.k(null);
                c_2 helper = recyclerView.m_2;
                ArrayList arrayList = (ArrayList) helper.c;
                // A move to the same position queues nothing; otherwise the record's two ints are
                // the two positions instead of a start and a count.
                if (fromPosition != toPosition) {
                    arrayList.add(helper.l(null, 8, fromPosition, toPosition));
                    helper.a |= 8;
                    if (arrayList.size() == 1) {
                        scheduleLayout();
                    }
                }
                return;
            }
            case 1: {
                u0_2 pending = (u0_2) target;
                y_2 scopeHolder = pending.d;
                i_2 adapterBridge = (i_2) scopeHolder.e;
                // Both ends get the same offset: from 2 to 5 with offset 4 becomes i(6, 9).
                int offset = scopeHolder.d(pending);
                adapterBridge.i(fromPosition + offset, toPosition + offset);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Jumps straight to the first item through the fragment's binding.
     */
    private static void scrollToTop(NotificationsFragment fragment) {
        fragment.getBinding().recyclerView.scrollToPosition(0);
    }

    @Override
    public void b(int positionStart, int itemCount) {
        switch (kind) {
            case 4:
                refreshTarget(this);
                return;
            case 3:
                updateTarget(this);
                return;
            case 1: {
                u0_2 pending = (u0_2) target;
                y_2 scopeHolder = pending.d;
                i_2 adapterBridge = (i_2) scopeHolder.e;
                // Handled like c with a null payload, through the same a_3.d call.
                adapterBridge.a_3.d(positionStart + scopeHolder.d(pending), itemCount, null);
                return;
            }
            default:
                return;
        }
    }
}

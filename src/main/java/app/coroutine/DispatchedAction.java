/*
 * Runs one of several deferred actions, picked by caseIndex when a() is called. Most branches
 * favourite a status, delete an item and clear a dialog state, open or copy a status link, or
 * unregister a network callback. Others clean a TLS certificate chain, adjust layout bounds or
 * build lists. The constructors only store a receiver and two parameters, and a() casts them back
 * to the types its branch expects, so each instance must be built with objects that match its
 * caseIndex.
 */
package app.coroutine;

import android.content.Context;
import android.net.ConnectivityManager;

import com.fenbevex.calreno.R;
import com.fenbevex.calreno.components.filters.FiltersActivity;
import com.fenbevex.calreno.components.notifications.requests.details.NotificationRequestDetailsFragment;
import com.fenbevex.calreno.components.scheduled.ScheduledStatusActivity;
import com.fenbevex.calreno.entity.Filter;
import com.fenbevex.calreno.entity.Status;

import app.compose.h2_2;
import app.viewdata.StatusItem;
import com.fenbevex.calreno.components.filters.FiltersViewModel;
import com.fenbevex.calreno.components.scheduled.ScheduledStatusViewModel;
import com.fenbevex.calreno.entity.ScheduledStatus;

import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import k1.b2_2;
import k1.f2_2;
import k1.w0_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DerivedState;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.geometry.Rect;

public final class DispatchedAction implements gj.a_2 {
    /**
     * Their meaning depends on caseIndex; for example, case 0 reads param1 as a StatusItem and
     * param2 as an optional u9.g_2 callback.
     */
    public final Object param1, param2;

    public final Object receiver;
    /**
     * Selects the branch of a(); any value outside 0 to 17 falls through to the default
     * filter-deletion branch.
     */
    public final int caseIndex;

    /**
     * The caller picks caseIndex and must pass a receiver and parameters of the types that branch
     * casts to, or a() throws ClassCastException.
     */
    public DispatchedAction(Object receiver, Object param1, Object param2, int caseIndex) {
        this.receiver = receiver;
        this.param1 = param1;
        this.param2 = param2;
        this.caseIndex = caseIndex;
    }

    /**
     * Fixes caseIndex to 5, the branch that temporarily installs param1 and param2 on the
     * receiver; the w0_2 argument is not stored.
     */
    public DispatchedAction(k1.s_2 receiver, l1.a_2 param1, b2_2 param2, w0_2 unused) {
        this.receiver = receiver;
        this.param1 = param1;
        this.param2 = param2;

        caseIndex = 5;
    }

    /**
     * Fixes caseIndex to 12, and the fields differ from the argument order: the account becomes
     * receiver, the entry becomes param1 and the context becomes param2, which is how case 12
     * reads them back.
     */
    public DispatchedAction(Context context, db.AccountEntity account, StatusItem entry) {
        this.receiver = account;
        this.param2 = context;
        this.param1 = entry;

        caseIndex = 12;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = qi.m.a;
        // Cases 2, 4, 6 and 9 return a computed value; most other branches return the shared unit
        // value after their side effects.
        switch (caseIndex) {
            case 0: {
                StatusListFragment fragment = (StatusListFragment) receiver;
                StatusItem entry = (StatusItem) param1;
                u9.g_2 callback = (u9.g_2) param2;

                // Unlike cases 1, 10, 16 and 17, this branch passes entry.actionableId() rather
                // than entry.status.id. The callback is optional and runs only after the favourite
                // call.
                fragment.getViewModel().favourite(true, entry.actionableId());
                if (callback != null) {
                    callback.a();
                }
                return unit;
            }
            case 1: {
                NotificationRequestDetailsFragment fragment = (NotificationRequestDetailsFragment) receiver;
                StatusItem entry = (StatusItem) param1;
                u9.g_2 callback = (u9.g_2) param2;

                fragment.getViewModel().favourite(true, entry.status.id);
                if (callback != null) {
                    callback.a();
                }
                return unit;
            }
            case 2: {
                okhttp3.CertificatePinner owner = (okhttp3.CertificatePinner) receiver;
                okhttp3.Handshake source = (okhttp3.Handshake) param1;
                okhttp3.Address target = (okhttp3.Address) param2;

                // The pinner's chain cleaner cleans the peer's chain for the address's host.
                okhttp3.internal.tls.CertificateChainCleaner loader = owner.getCertificateChainCleaner$okhttp();
                List list = source.peerCertificates();
                try {
                    return loader.clean(list, target.url().host());
                } catch (javax.net.ssl.SSLPeerUnverifiedException e) {
                    throw DispatchedAction.<RuntimeException>rethrow(e);
                }
            }
            case 3: {
                f0.h node = (f0.h) receiver;
                h2_2 target = (h2_2) param1;
                f0.d_2 request = (f0.d_2) param2;

                f0.a_2 queue = node.z;
                // Removes entries from the end of queue.a while the last entry's bounds are null
                // or accepted by node.Z0. The loop stops when the vector is empty, or when the
                // last entry's bounds are non-null and rejected. Each removed entry has h(unit)
                // called on its b field.
                while (true) {
                    m1.e_2 vector = queue.a;
                    int size = vector.k;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    Rect bounds = (Rect) ((f0.g_2) vector.i[size - 1]).a.a();
                    // Null bounds do not stop the loop, so an entry without bounds at the end is
                    // always removed.
                    if (bounds == null ? false : !node.Z0(node.D, bounds)) {
                        break;
                    }
                    m1.e_2 current = queue.a;
                    ((f0.g_2) current.k(current.k - 1)).b.h(unit);
                }
                // node.B is cleared only when node.Y0 returns non-null bounds that node.Z0
                // accepts; otherwise it stays set.
                if (node.B) {
                    Rect bounds = node.Y0();
                    if ((bounds == null || !node.Z0(node.D, bounds)) ? false : true) {
                        node.B = false;
                    }
                }

                target.e = f0.h.X0(node, request);

                return unit;
            }
            case 4: {
                DerivedState holder = (DerivedState) receiver;
                k0.t source = (k0.t) param1;
                LazyItemScope config = (LazyItemScope) param2;

                // Reads the derived state once and uses that same value twice: in the a1.u_2 pair,
                // next to the current IntRange from source.m_2.e, and in the returned k0.j_2.
                k0.h value = (k0.h) holder.getValue();
                a1.u_2 pair = new a1.u_2((kotlin.ranges.IntRange) ((l0.f0_2) source.m_2.e).getValue(), value);
                return new k0.j_2(source, value, config, pair);
            }
            case 5: {
                k1.s_2 owner = (k1.s_2) receiver;
                l1.a_2 changes = (l1.a_2) param1;
                b2_2 newState = (b2_2) param2;

                // Swaps in the given values and restores the previous ones on the way out
                l1.b_2 holder = owner.M;
                l1.a_2 previousChanges = holder.b;
                try {
                    holder.b = changes;
                    b2_2 previousState = owner.G;
                    int[] previousOffsets = owner.o;
                    androidx.collection.MutableIntObjectMap previousMap = owner.v;
                    // owner.o and owner.v are nulled while the new state is installed. The finally
                    // blocks then undo the setup in reverse: first the flag, then G, o and v, and
                    // last holder.b.
                    owner.o = null;
                    owner.v = null;
                    try {
                        owner.G = newState;
                        boolean previousFlag = holder.e;
                        try {
                            holder.e = false;
                            throw null;
                        } finally {
                            holder.e = previousFlag;
                        }
                    } finally {
                        owner.G = previousState;
                        owner.o = previousOffsets;
                        owner.v = previousMap;
                    }
                } finally {
                    holder.b = previousChanges;
                }
            }
            case 6: {
                k1.a_2 alignment = (k1.a_2) receiver;
                f2_2 builder = (f2_2) param1;
                l1.k0_2 source = (l1.k0_2) param2;

                // With an alignment, builder.a receives builder.c(alignment) minus builder.t_2
                // before the list is built; a null alignment skips this step.
                if (alignment != null) {
                    builder.a(builder.c(alignment) - builder.t_2);
                }

                List list = n2.c_2.j(builder, null, builder.t_2, null);
                v1.a_2 last = (v1.a_2) ri.l.c1(list);
                Integer key;
                // The key is the a field of the item ri.l.c1 picks from list, and it stays null
                // when that pick is null.
                if (last != null) {
                    key = last.a;
                } else {
                    key = null;
                }
                List entries = source.f(key);
                // With a key and a non-empty result, a new v1.a_2(null, key) is combined by
                // ri.l.e1 with ri.l.T0 of the entries. getClass on the item ri.l.V0 picks throws
                // NullPointerException if that item is null.
                if (key != null && !entries.isEmpty()) {
                    v1.a_2 first = (v1.a_2) ri.l.V0(entries);
                    List rest = ri.l.T0(entries);
                    first.getClass();
                    entries = ri.l.e1(Collections.singletonList(new v1.a_2(null, key)), rest);
                }

                // list goes first in the ri.l.e1 call, and the possibly rebuilt entries go second.
                return ri.l.e1(list, entries);
            }
            case 7: {
                hj.r_2 registered = (hj.r_2) receiver;
                ConnectivityManager manager = (ConnectivityManager) param1;
                ib.p_2 callback = (ib.p_2) param2;

                // The callback is unregistered only when the receiver's i flag is set; otherwise
                // this case does nothing.
                if (registered.i) {
                    h9.t logger = h9.t.c();
                    int tag = l9.j_2.a;
                    logger.getClass();
                    manager.unregisterNetworkCallback(callback);
                }

                return unit;
            }
            case 8: {
                ScheduledStatusActivity activity = (ScheduledStatusActivity) receiver;
                ScheduledStatus item = (ScheduledStatus) param1;
                MutableState dialogState = (MutableState) param2;

                ScheduledStatusViewModel viewModel = activity.getViewModel();
                // delete launches the server call in the view model's scope
                viewModel.delete(item);
                // dialogState is reset to null right after delete is called, within the same call
                // to a().
                dialogState.setValue(null);

                return unit;
            }
            case 9: {
                n0.e_2 requester = (n0.e_2) receiver;

                Rect rect = null;
                // bounds comes from n0.e_2.X0 applied to the two parameters; a null result makes
                // this case return null without touching node.
                Rect bounds = n0.e_2.X0(requester, (v2.x0_2) param1, (a2.b_2) param2);
                if (bounds != null) {
                    f0.h node = requester.w;
                    // When node.D equals 0L, h0.a_2.c is called with the message before the
                    // rectangle is computed; execution goes on only if that call returns.
                    if (s3.l.a(node.D, 0L)) {
                        h0.a_2.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // XOR with 0x8000000080000000L flips the sign bit in each 32-bit half of the
                    // value node.b1 returns, before that value goes to c2.c_2.i with bounds.
                    rect = c2.c_2.i(bounds, node.b1(node.D, bounds) ^ 0x8000000080000000L);
                }
                return rect;
            }
            case 10: {
                StatusListFragment fragment = (StatusListFragment) receiver;
                StatusItem entry = (StatusItem) param1;
                u9.g_2 callback = (u9.g_2) param2;

                fragment.getViewModel().favourite(true, entry.status.id);
                if (callback != null) {
                    callback.a();
                }
                return unit;
            }
            case 11: {
                gj.a_2 action = (gj.a_2) receiver;
                gj.c_2 handler = (gj.c_2) param1;
                ue.d_2 value = (ue.d_2) param2;

                // action runs before handler receives value, so whatever action does is already
                // done when b is called.
                action.a();
                handler.b(value);

                return unit;
            }
            case 12: {
                db.AccountEntity account = (db.AccountEntity) receiver;
                Context context = (Context) param2;
                StatusItem entry = (StatusItem) param1;

                if (account != null) {
                    // A null account makes this a no-op, and no link is opened.
                    app.links.OpenAs.status(context, account, entry);
                }

                return unit;
            }
            case 13: {
                gj.a_2 action = (gj.a_2) receiver;
                Context context = (Context) param1;
                Status status = (Status) param2;

                // action runs first, then status.url is copied with the url_copied string as the
                // message.
                action.a();
                util.MessageViewUtils.INSTANCE.copyToClipboard(context, status.url, context.getString(R.string.url_copied));

                return unit;
            }
            case 14: {
                app.links.OpenAs.Listener listener = (app.links.OpenAs.Listener) receiver;
                Status status = (Status) param1;
                db.AccountEntity account = (db.AccountEntity) param2;

                if (listener != null) {
                    // A null listener makes this a no-op.
                    listener.openAs(status.url, account);
                }

                return unit;
            }
            case 15: {
                app.jobs.TimelineView fragment = (app.jobs.TimelineView) receiver;
                StatusItem entry = (StatusItem) param1;
                u9.g_2 callback = (u9.g_2) param2;

                // Goes through the fragment's entryActions instead of a view model, and marks the
                // entry as favourited before the optional callback runs.
                fragment.entryActions.setFavourited(entry, true);
                if (callback != null) {
                    callback.a();
                }
                return unit;
            }
            case 16: {
                // Cases 10, 16 and 17 run the same code as case 1 with a StatusListFragment
                // receiver; they differ only in the caseIndex the caller chose.
                StatusListFragment fragment = (StatusListFragment) receiver;
                StatusItem entry = (StatusItem) param1;
                u9.g_2 callback = (u9.g_2) param2;

                fragment.getViewModel().favourite(true, entry.status.id);
                if (callback != null) {
                    callback.a();
                }
                return unit;
            }
            case 17: {
                StatusListFragment fragment = (StatusListFragment) receiver;
                StatusItem entry = (StatusItem) param1;
                u9.g_2 callback = (u9.g_2) param2;

                fragment.getViewModel().favourite(true, entry.status.id);
                if (callback != null) {
                    callback.a();
                }
                return unit;
            }
            default: {
                FiltersActivity activity = (FiltersActivity) receiver;
                Filter filter = (Filter) param1;
                MutableState dialogState = (MutableState) param2;

                FiltersViewModel viewModel = activity.getViewModel();
                // deleteFilter launches the server call in the view model's scope
                viewModel.deleteFilter(filter);
                // As in case 8, the dialog state is reset to null right after the delete call.
                dialogState.setValue(null);

                return unit;
            }
        }
    }

    /** Throws e as it is: the pinner's chain cleaner throws a checked exception that a() does not declare. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        // The cast to T is unchecked and erased, so the original exception propagates unchanged
        // and the declared RuntimeException return is never produced.
        throw (T) e;
    }
}

package app.jobs;

import app.model.FilterAction;
import app.poll.ui.TextFieldEditAction;
import app.poll.ui.TimelineComposables;

import app.status.ComposableLambda;

import app.util.AppUtils;

import app.viewdata.LoadMoreItem;
import app.viewdata.StatusItem;
import app.viewdata.TimelineItem;

import api.instance.InstanceInfo;

import com.fenbevex.calreno.entity.Filter;

import java.util.List;

import k0.t;

import k1.n_2;
import k1.q2_2;
import k1.s0_2;
import k1.s_2;
import k1.x0_2;

import q0.t0_2;

import w1.o_2;

import worker.ResultKt;

/**
 * Renders the row for one index. The row is a full status, a filter placeholder, a load-more row,
 * or a placeholder while the item is still null.
 */
public final class StatusItemContent implements gj.g_2 {
    public final a8.d_2 items;
    public final TimelineView callbacks;
    public final t listState;
    public final q2_2 accountState;
    public final q2_2 pollState;
    public final x0_2 filterState;

    public StatusItemContent(a8.d_2 items, TimelineView callbacks, t listState, q2_2 accountState, q2_2 pollState, x0_2 filterState) {
        this.items = items;
        this.callbacks = callbacks;
        this.listState = listState;
        this.accountState = accountState;
        this.pollState = pollState;
        this.filterState = filterState;
    }

    @Override
    public final Object j(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        TimelineItem item;
        k0.c_2 itemScope = (k0.c_2) scopeArg;
        int index = (Integer) indexArg;
        s_2 composer = (s_2) composerArg;
        int changed = (Integer) changedArg;
        // When bits 48 are unset, composer.d(index) chooses between 32 and 16. The later check
        // (changed & 112) == 32 depends on that choice.
        if ((changed & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        if (composer.O(changed & 1, (changed & 145) != 144)) {
            item = (TimelineItem) this.items.b(index);
            if (item != null) {
                TimelineView callback = this.callbacks;
                s0_2 emptyStateKey = n_2.a;
                if (item instanceof StatusItem) {
                    composer.W(-1790945655);
                    StatusItem statusItem = (StatusItem) item;
                    Filter filter = statusItem.filter;
                    // The status renders in full unless it is filtered with action WARN. In the
                    // else branch filter is non-null, because only a non-null filter can report
                    // WARN.
                    if (!statusItem.filtered || (filter != null ? filter.m : null) != FilterAction.WARN) {
                        composer.W(-1790354733);
                        TimelineComposables.TimelineStatus(statusItem, callback, ((InstanceInfo) this.accountState.getValue()).p, (List) this.pollState.getValue(), androidx.compose.foundation.layout.d_2.l(o_2.i, 0.0f, 640, 1), s1.h.c(2018823269, new ComposableLambda(21, item, callback), composer), false, composer, 221184, 64);
                        composer.p(false);
                    } else {
                        composer.W(-1790865706);
                        String str = filter.j;
                        boolean changedInputs = composer.h(callback) | composer.f(item);
                        Object remembered = composer.L();
                        // The action is rebuilt only when callback or item changed, or when
                        // nothing is stored yet. Otherwise the remembered one is reused.
                        if (changedInputs || remembered == emptyStateKey) {
                            remembered = new t0_2(2, callback, item);
                            composer.g0(remembered);
                        }
                        AppUtils.StatusFilterPlaceholder(str, (gj.a_2) remembered, androidx.compose.foundation.layout.d_2.l(o_2.i, 0.0f, 640, 1), composer, 384);
                        composer.p(false);
                    }
                    composer.p(false);
                } else if (item instanceof LoadMoreItem) {
                    composer.W(-1789357370);
                    boolean loading = ((LoadMoreItem) item).loading;
                    boolean callbackChanged = composer.h(callback) | composer.f(item);
                    t currentListState = this.listState;
                    // A changed index also forces a new action, because the action captures index
                    // along with listState and filterState.
                    boolean changedInputs2 = (changed & 112) == 32 | (callbackChanged | composer.f(currentListState));
                    Object remembered2 = composer.L();
                    if (changedInputs2 || remembered2 == emptyStateKey) {
                        remembered2 = new TextFieldEditAction(callback, item, currentListState, index, this.filterState);
                        composer.g0(remembered2);
                    }
                    ResultKt.LoadMorePlaceholder(384, (gj.a_2) remembered2, composer, androidx.compose.foundation.layout.d_2.l(o_2.i, 0.0f, 640, 1), loading);
                    composer.p(false);
                } else {
                    // Each W call is paired with p(false) before leaving its branch, including
                    // this throwing one for item types other than StatusItem and LoadMoreItem.
                    composer.W(1604785337);
                    composer.p(false);
                    throw new b3.e_2();
                }
            } else {
                // A null item renders TimelinePlaceholder instead of any content.
                composer.W(-1791259468);
                TimelineComposables.TimelinePlaceholder(androidx.compose.foundation.layout.d_2.l(o_2.i, 0.0f, 640, 1), composer, 6);
                composer.p(false);
            }
        } else {
            composer.R();
        }
        return qi.m.a;
    }
}

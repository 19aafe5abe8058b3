/*
 * Composes one row of the timeline list for a given index; PageLoader uses it as the content of
 * each item. A null item (a position not yet loaded) shows a placeholder. A StatusItem shows the
 * full status, or a filter placeholder when it is filtered with the WARN action. A LoadMoreItem
 * shows a load-more placeholder, and any other item type throws. The click actions of the filter
 * and load-more rows are kept as remembered values and rebuilt only when their inputs change.
 */
package app.jobs;

import filters.FilterAction;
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

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import q0.t0_2;

import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import worker.ResultKt;

public final class StatusItemContent implements gj.g_2 {
    public final LazyPagingItems items;
    public final TimelineView callbacks;
    public final LazyListState listState;
    /**
     * Only its translationEnabled flag is read, for each status row.
     */
    public final State accountState;
    public final State pollState;
    /**
     * Handed to the load-more action together with the row's index.
     */
    public final MutableState filterState;

    public StatusItemContent(LazyPagingItems items, TimelineView callbacks, LazyListState listState, State accountState, State pollState, MutableState filterState) {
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
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = (Integer) indexArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // If no bit of mask 48 is set, this sets 32 when composer.changed(index) reports a change
        // and 16 when it doesn't.
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // When shouldExecute says nothing needs recomposing, the whole row is skipped via
        // skipToGroupEnd.
        if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
            // Reading through get lets paging see the access and load further pages as the list
            // nears the loaded edges.
            item = (TimelineItem) this.items.get(index);
            if (item != null) {
                TimelineView callback = this.callbacks;
                Object emptyStateKey = Composer.Companion.getEmpty();
                if (item instanceof StatusItem) {
                    // Each branch opens a replace group with its own key, so a row that switches
                    // kind replaces its content rather than reusing the old slots.
                    composer.startReplaceGroup(-1790945655);
                    StatusItem statusItem = (StatusItem) item;
                    Filter filter = statusItem.filter;
                    // The full status shows unless the item is filtered and its filter's action is
                    // WARN. A filtered item with another action, or with no filter, still renders
                    // in full.
                    if (!statusItem.filtered || (filter != null ? filter.action : null) != FilterAction.WARN) {
                        composer.startReplaceGroup(-1790354733);
                        TimelineComposables.TimelineStatus(statusItem, callback, ((InstanceInfo) this.accountState.getValue()).translationEnabled, (List) this.pollState.getValue(), androidx.compose.foundation.layout.d_2.l(Modifier.Companion, 0.0f, 640, 1), (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(2018823269, true, new ComposableLambda(21, item, callback), composer, 54), false, composer, 221184, 64);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1790865706);
                        // filter is non-null here, because a null filter gives a null action and
                        // would have taken the other branch.
                        String str = filter.title;
                        boolean changedInputs = composer.changedInstance(callback) | composer.changed(item);
                        Object remembered = composer.rememberedValue();
                        // The click action is built on first composition or when callback or item
                        // changed; otherwise the remembered one is reused.
                        if (changedInputs || remembered == emptyStateKey) {
                            remembered = new t0_2(2, callback, item);
                            composer.updateRememberedValue(remembered);
                        }
                        AppUtils.StatusFilterPlaceholder(str, (gj.a_2) remembered, androidx.compose.foundation.layout.d_2.l(Modifier.Companion, 0.0f, 640, 1), composer, 384);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else if (item instanceof LoadMoreItem) {
                    composer.startReplaceGroup(-1789357370);
                    boolean loading = ((LoadMoreItem) item).loading;
                    boolean callbackChanged = composer.changedInstance(callback) | composer.changed(item);
                    LazyListState currentListState = this.listState;
                    // (changed & 112) == 32 reads the index-changed bit set above, so a row that
                    // moves to another index also rebuilds its action, which captures index.
                    boolean changedInputs2 = (changed & 112) == 32 | (callbackChanged | composer.changed(currentListState));
                    Object remembered2 = composer.rememberedValue();
                    if (changedInputs2 || remembered2 == emptyStateKey) {
                        remembered2 = new TextFieldEditAction(callback, item, currentListState, index, this.filterState);
                        composer.updateRememberedValue(remembered2);
                    }
                    ResultKt.LoadMorePlaceholder(384, (kotlin.jvm.functions.Function0) remembered2, composer, androidx.compose.foundation.layout.d_2.l(Modifier.Companion, 0.0f, 640, 1), loading);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1604785337);
                    composer.endReplaceGroup();
                    // Any item that is neither a status nor a load-more row throws b3.e_2, after
                    // its group is closed.
                    throw new b3.e_2();
                }
            } else {
                composer.startReplaceGroup(-1791259468);
                TimelineComposables.TimelinePlaceholder(androidx.compose.foundation.layout.d_2.l(Modifier.Companion, 0.0f, 640, 1), composer, 6);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return qi.m.a;
    }
}

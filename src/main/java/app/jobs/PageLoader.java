/*
 * Builds the timeline's lazy list content: one row per paged item, keyed and typed by
 * ConverterFunction kinds 1 and 0 and drawn by StatusItemContent, then one trailing row from
 * ComposeCache. When enabled, it then holds the scroll position on an anchor row after the paged
 * data grows. That happens when an anchor id is pending in maxIdState, the item count has risen
 * since the last run, and the stored first and last ids pass the check against the current ones.
 * The list then scrolls so the anchor row is back at its previous offset. Each enabled run records
 * the count and first and last ids for the next comparison.
 */
package app.jobs;

import app.viewdata.TimelineItem;

import java.util.Iterator;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.snapshots.Snapshot;

import androidx.paging.ItemSnapshotList;
import androidx.paging.compose.LazyPagingItems;

public final class PageLoader implements gj.c_2 {
    public final LazyPagingItems source;
    /**
     * When false, only the rows are emitted; none of the anchoring state is read or written.
     */
    public final boolean enabled;
    public final TimelineView scope;
    public final LazyListState cache;
    public final State currentIdState;
    public final State previousIdState;
    /**
     * Id of the row to hold in place; set back to null once the anchoring check has run.
     */
    public final MutableState maxIdState;
    /**
     * Item count recorded on the previous enabled run, compared with the current count to detect
     * growth.
     */
    public final MutableIntState pager;
    /**
     * Ids of the first and last items recorded on the previous enabled run.
     */
    public final MutableState startIdState;
    public final MutableState endIdState;

    public PageLoader(LazyPagingItems source, boolean enabled, TimelineView scope, LazyListState cache, State currentIdState, State previousIdState, MutableState maxIdState, MutableIntState pager, MutableState startIdState, MutableState endIdState) {
        this.source = source;
        this.enabled = enabled;
        this.scope = scope;
        this.cache = cache;
        this.currentIdState = currentIdState;
        this.previousIdState = previousIdState;
        this.maxIdState = maxIdState;
        this.pager = pager;
        this.startIdState = startIdState;
        this.endIdState = endIdState;
    }

    @Override
    public final Object b(Object scopeArg) {
        LazyListScope LazyColumn = (LazyListScope) scopeArg;
        final LazyPagingItems items = this.source;
        int itemCount = items.getItemCount();
        a8.a_2 contentType = new a8.a_2(0, new ConverterFunction(0), items);
        a8.a_2 key = new a8.a_2(1, new ConverterFunction(1), items);
        StatusItemContent statusItemContent = new StatusItemContent(items, this.scope, this.cache, this.currentIdState, this.previousIdState, this.maxIdState);
        ComposableLambda itemContent = ComposableLambdaKt.composableLambdaInstance(622898268, true, statusItemContent);
        LazyColumn.items(itemCount, key, contentType, (kotlin.jvm.functions.Function4) itemContent);
        // One extra row after all paged items, with no key and no content type.
        LazyColumn.item(null, null, (kotlin.jvm.functions.Function3) ComposeCache.lambdaCache);
        if (this.enabled) {
            // The reads below run in a non-observable snapshot, so reading these states doesn't
            // subscribe the current scope. The read observer is saved so that it can be restored
            // afterwards.
            Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
            kotlin.jvm.functions.Function1 readObserver = null;
            if (snapshot != null) {
                readObserver = snapshot.getReadObserver();
            }
            Snapshot previousSnapshot = Snapshot.Companion.makeCurrentNonObservable(snapshot);
            try {
                String maxId = (String) this.maxIdState.getValue();
                // Anchoring needs all four conditions: a pending anchor id, a count above the
                // recorded one, and both recorded ids passing hj.k_2.a against the current first
                // and last ids. Example: 20 items last run and 35 now, with the stored ends
                // matching, means the new items lie between the ends.
                if (maxId != null && items.getItemCount() > this.pager.getIntValue() && hj.k_2.a((String) this.startIdState.getValue(), TimelineView.itemIdAt(items, 0)) && hj.k_2.a((String) this.endIdState.getValue(), TimelineView.itemIdAt(items, items.getItemCount() - 1))) {
                    // Searches only the rows currently laid out, matching row keys (item ids)
                    // against the anchor id; the result is null if the anchor is off screen.
                    Iterator it = ((Iterable) this.cache.getLayoutInfo().getVisibleItemsInfo()).iterator();
                    Object visibleEntry;
                    while (true) {
                        if (!it.hasNext()) {
                            visibleEntry = null;
                            break;
                        }
                        visibleEntry = it.next();
                        if (((LazyListItemInfo) visibleEntry).getKey().equals((String) this.maxIdState.getValue())) {
                            break;
                        }
                    }
                    LazyListItemInfo visibleItem = (LazyListItemInfo) visibleEntry;
                    // If the anchor isn't visible, no scroll is requested, but the anchor is still
                    // cleared below.
                    if (visibleItem != null) {
                        int offset = visibleItem.getOffset();
                        ItemSnapshotList snapshotList = items.getItemSnapshotList();
                        snapshotList.getClass();
                        hj.b_2 snapshotIterator = new hj.b_2(3, snapshotList);
                        Object match = null;
                        while (true) {
                            if (!snapshotIterator.hasNext()) {
                                break;
                            }
                            Object next = snapshotIterator.next();
                            TimelineItem timelineItem = (TimelineItem) next;
                            // Not-yet-loaded entries are null in the snapshot list and give a null
                            // id here.
                            if (hj.k_2.a(timelineItem != null ? timelineItem.getId() : null, (String) this.maxIdState.getValue())) {
                                match = next;
                                break;
                            }
                        }
                        TimelineItem anchorItem = (TimelineItem) match;
                        // indexOf gives the anchor's new position. The negated offset puts it back
                        // at its old distance from the viewport start, e.g. a row 120 px below the
                        // top is requested at index i with -120.
                        this.cache.requestScrollToItem(items.getItemSnapshotList().indexOf(anchorItem), offset * (-1));
                    }
                    this.maxIdState.setValue(null);
                }
                // Recorded on every enabled run, whether or not anchoring happened, as the
                // baseline for the next run.
                this.pager.setIntValue(items.getItemCount());
                this.startIdState.setValue(TimelineView.itemIdAt(items, 0));
                this.endIdState.setValue(TimelineView.itemIdAt(items, items.getItemCount() - 1));
            } catch (Throwable th) {
                Snapshot.Companion.restoreNonObservable(snapshot, previousSnapshot, readObserver);
                throw th;
            }
            Snapshot.Companion.restoreNonObservable(snapshot, previousSnapshot, readObserver);
            return qi.m.a;
        }
        return qi.m.a;
    }
}

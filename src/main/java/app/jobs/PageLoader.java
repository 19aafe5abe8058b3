package app.jobs;

import app.viewdata.TimelineItem;

import java.util.Iterator;

import k0.n_2;
import k0.t;

import k1.c1_2;
import k1.f1_2;
import k1.q2_2;
import k1.x0_2;

import app.bits.f_2;
import app.bits.p_2;

import z7.x_2;

/**
 * Fills the timeline list. When enabled, it also keeps the item named by maxIdState in place after
 * items are inserted between an unchanged first and last item.
 */
public final class PageLoader implements gj.c_2 {
    public final a8.d_2 source;
    public final boolean enabled;
    public final TimelineView scope;
    public final t cache;
    public final q2_2 currentIdState;
    public final q2_2 previousIdState;
    public final x0_2 maxIdState;
    public final c1_2 pager;
    public final x0_2 startIdState;
    public final x0_2 endIdState;

    public PageLoader(a8.d_2 source, boolean enabled, TimelineView scope, t cache, x0_2 currentIdState, x0_2 previousIdState, x0_2 maxIdState, c1_2 pager, x0_2 startIdState, x0_2 endIdState) {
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
        k0.h LazyColumn = (k0.h) scopeArg;
        final a8.d_2 items = this.source;
        f1_2 stateHolder = items.c;
        int itemCount = items.c();
        // Status rows and load-more rows get different content types. The key is the item id, so a
        // row keeps its identity when items shift.
        a8.a_2 contentType = new a8.a_2(0, new ConverterFunction(0), items);
        a8.a_2 key = new a8.a_2(1, new ConverterFunction(1), items);
        StatusItemContent statusItemContent = new StatusItemContent(items, this.scope, this.cache, this.currentIdState, this.previousIdState, this.maxIdState);
        s1.c_2 itemContent = new s1.c_2(statusItemContent, true, 622898268);
        k0.f_2 itemsProvider = new k0.f_2(key, contentType, itemContent);
        LazyColumn.c.c(itemCount, itemsProvider);
        k0.h.l(LazyColumn, ComposeCache.lambdaCache);
        // The anchor work runs only when enabled. The items above are added either way.
        if (this.enabled) {
            f_2 snapshot = p_2.e();
            gj.c_2 readObserver = null;
            if (snapshot != null) {
                readObserver = snapshot.e();
            }
            // The snapshot entered here must be left through p_2.j on both the normal and the
            // throwing path. Keep both calls in step.
            f_2 previousSnapshot = p_2.g(snapshot);
            try {
                String maxId = (String) this.maxIdState.getValue();
                // Restore only if an anchor id is pending, the list grew since the last recorded
                // count, and its first and last ids match the recorded ones. In that case the new
                // items landed between existing ones.
                if (maxId != null && items.c() > this.pager.g() && hj.k_2.a((String) this.startIdState.getValue(), TimelineView.itemIdAt(items, 0)) && hj.k_2.a((String) this.endIdState.getValue(), TimelineView.itemIdAt(items, items.c() - 1))) {
                    Iterator it = ((Iterable) this.cache.g().k).iterator();
                    Object visibleEntry;
                    while (true) {
                        if (!it.hasNext()) {
                            visibleEntry = null;
                            break;
                        }
                        visibleEntry = it.next();
                        // The offset comes from the entry in cache.g().k whose i equals maxId. If
                        // there is no such entry, nothing is scrolled.
                        if (((n_2) visibleEntry).i.equals((String) this.maxIdState.getValue())) {
                            break;
                        }
                    }
                    n_2 visibleItem = (n_2) visibleEntry;
                    if (visibleItem != null) {
                        int offset = visibleItem.m;
                        x_2 snapshotList = (x_2) stateHolder.getValue();
                        snapshotList.getClass();
                        hj.b_2 snapshotIterator = new hj.b_2(3, snapshotList);
                        Object match = null;
                        while (true) {
                            if (!snapshotIterator.hasNext()) {
                                break;
                            }
                            Object next = snapshotIterator.next();
                            TimelineItem timelineItem = (TimelineItem) next;
                            if (hj.k_2.a(timelineItem != null ? timelineItem.getId() : null, (String) this.maxIdState.getValue())) {
                                match = next;
                                break;
                            }
                        }
                        TimelineItem anchorItem = (TimelineItem) match;
                        // The entry's m is negated before being passed on. For example, m = 25
                        // passes -25.
                        this.cache.i(((x_2) stateHolder.getValue()).indexOf(anchorItem), offset * (-1));
                    }
                    // The anchor is cleared whenever the conditions held, even if no entry
                    // matched, so each anchor is tried only once.
                    this.maxIdState.setValue(null);
                }
                // This records the count and end ids for the next pass to compare against. With an
                // empty list, the last index asked for is -1.
                this.pager.h(items.c());
                this.startIdState.setValue(TimelineView.itemIdAt(items, 0));
                this.endIdState.setValue(TimelineView.itemIdAt(items, items.c() - 1));
            } catch (Throwable th) {
                p_2.j(snapshot, previousSnapshot, readObserver);
                throw th;
            }
            p_2.j(snapshot, previousSnapshot, readObserver);
            return qi.m.a;
        }
        return qi.m.a;
    }
}

/*
 * Keeps the expanded or collapsed state of expandable rows in an Adapter and carries it across
 * saved state. expandItem inserts an item's children under its row through the row's ExpandHolder.
 * collapseItem has the adapter count the rows to drop into the shared expandState holder, then
 * removes them from the holder's container and its adapter. The listener callbacks route into
 * these two: c toggles one row, b, d and f collapse a range or every row, e writes row ids into a
 * Bundle, and a reads them back and expands the matching rows.
 */
package app.widgets;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import items.Adapter;
import items.Item;
import items.Listener;

import compose.ComposeUtils;

import container.Container;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import sequences.Filtering;
import sequences.Indexed;
import sequences.Mapping;
import sequences.Sequences;

import sets.ItemList;

import model.ExpandableItem;

import holders.ExpandHolder;

import search.SparseSearch;

import util.ItemUtils;

import registry.Registry;

import ranges.IntRange;
import ranges.Progression;

import collections.Lists;

import actions.DrawAction;

import detect.ItemDetector;

public final class ExpansionController implements Listener {

    static {
        final IntBox box = new IntBox(0);
        Registry.entries.put(ExpansionController.class, box);
    }

    public final Adapter adapter;
    /**
     * Scratch holder reused by every collapseItem call: fillChildren fills its ItemList value and
     * its extra carries back the row count, so both are reset before each use.
     */
    public final MultiTypeHolder expandState = new MultiTypeHolder(0, false);
    /**
     * Fixed at true and passed by c as the animation flag, so toggles from c always send the
     * expand or collapse payload.
     */
    public final boolean animate = true;

    /**
     * The list is set here because the (int, boolean) constructor leaves value null, and
     * collapseItem casts it to ItemList.
     */
    public ExpansionController(Adapter simpleAdapter) {

        this.adapter = simpleAdapter;
        expandState.value = new ItemList(0);
    }

    /**
     * Does nothing unless the row is an unexpanded ExpandableItem with at least one child;
     * children go in from position + 1, directly under the parent, and the payload is logged only
     * when withAnimation is set, so expansions done by a are not logged.
     */
    public final void expandItem(int position, boolean withAnimation) {
        Adapter ls = adapter;
        ExpandableItem model = ls.getExpandable(position);
        ExpandableItem item = model instanceof ExpandableItem ? model : null;

        if (item != null) {
            ArrayList items = item.children;
            if (!item.expanded && !items.isEmpty()) {
                Item holder = ls.getItemAt(position);

                if (holder != null && holder instanceof ExpandHolder) {
                    ((ExpandHolder) holder).insertChildren(position + 1, items);
                }

                item.expanded = true;
                if (withAnimation) {
                    ls.analytics.log(position, 1, "fa_PAYLOAD_EXPAND");
                }
            }
        }
    }

    /**
     * Restores what e saved under the same tag: each row whose id is in the stored array is
     * expanded without animation, and a null bundle or absent key changes nothing.
     */
    @Override
    public final void a(String tag, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        long[] ids = savedInstanceState.getLongArray("bundle_expanded".concat(tag));
        if (ids == null) {
            return;
        }

        Adapter adapter = ExpansionController.this.adapter;
        int count = adapter.count;
        for (int i = 0, size = count; i < size; i++) {
            ExpandableItem item = adapter.getExpandable(i);
            Long itemId = item != null ? item.id : null;
            Long id = itemId;
            if (id != null) {
                long contains = id.longValue();
                if (contains(ids, contains)) {
                    expandItem(i, false);
                    // Expanding inserts rows after i, so the bound is re-read; if the count grew,
                    // the loop goes on into the inserted children and expands those whose ids were
                    // saved too.
                    size = adapter.count;
                }
            }
        }
    }

    /**
     * Linear scan, so a restore costs about rows times saved ids comparisons.
     */
    private boolean contains(long[] ids, long target) {
        for (int i = 0, ids_size = ids.length; i < ids_size; i++) {
            if (target == ids[i]) {
                return true;
            }
        }
        return false;
    }

    /**
     * Collapses each expandable row in position .. position + count - 1 and skips the rest.
     */
    @Override
    public final void b(int position, int count) {
        int newExpandedCount = position + count;
        for (int i = position; i < newExpandedCount; i++) {
            if (!ItemUtils.isExpandable(adapter.getExpandable(i))) {
                continue;
            }
            collapseItem(i, false);
        }
    }

    /**
     * Removes the rows under position whose count fillChildren reports through expandState; when
     * the row holder is not an ExpandHolder nothing is removed, yet the collapse payload is still
     * logged if withAnimation is set.
     */
    public final void collapseItem(int position, boolean withAnimation) {
        Adapter ls = adapter;
        Item item_container = ls.getItemAt(position);
        ExpandHolder holder = item_container instanceof ExpandHolder ? ((ExpandHolder) item_container) : null;
        if (holder != null) {
            int positionStart = position + 1;
            MultiTypeHolder state = expandState;
            // fillChildren adds to the counter and list, so both start empty here.
            state.extra = 0;
            ((ItemList) state.value).clear();
            ls.fillChildren(state, position, true);
            int count = state.extra;
            Container p = holder.container;
            Adapter r = holder.adapter;

            // startOffset turns the adapter position into an index in the container's own list,
            // using the offsets key SparseSearch finds for positionStart; with no adapter or an
            // empty one, positions are used as they are.
            int startOffset;
            if (r == null || r.count == 0) startOffset = 0;
            else {
                SparseArray offsets = r.offsets;
                startOffset = offsets.keyAt(SparseSearch.binarySearch(offsets, positionStart));
            }

            ArrayList items = (ArrayList) p.items;
            // Limits removal to items that exist past the start index. Example: count 5, 8 items,
            // positionStart 6, startOffset 2 gives local start 4 and amount min(5, 8 - 6 + 2) = 4.
            int amount = Math.min(count, items.size() - positionStart + startOffset);
            for (int i = 0; i < amount; i = i + 1) {
                // The index is the same on every pass because each remove shifts the following
                // items down into it.
                int at = positionStart - startOffset;
                items.remove(at);
            }

            Adapter adapter = p.getAdapter();
            if (adapter != null) {
                // The adapter gets the same range so its row count stays in step with the list.
                adapter.removeRange(positionStart, amount);
            }
        }
        if (withAnimation) {
            ls.analytics.log(position, 1, "fa_PAYLOAD_COLLAPSE");
        }
    }

    /**
     * Click handler: toggles the row at index, but only when both the passed item and the
     * adapter's item at index are ExpandableItems.
     */
    @Override
    public final void c(View convertView, int index, ExpandableItem item) {
        ExpandableItem ext = item instanceof ExpandableItem ? item : null;
        if (ext != null) {
            ExpandableItem model = adapter.getExpandable(index);
            ExpandableItem ext_item = model instanceof ExpandableItem ? model : null;
            if (ext_item != null) {
                boolean animate = this.animate;
                if (ext_item.expanded) {
                    collapseItem(index, animate);
                } else {
                    expandItem(index, animate);
                }
            }
        }
    }

    @Override
    public final void d() {
        collapseAllItems();
    }

    /**
     * Saves state for a: indices 0 .. count - 1 pass through a mapping and two filters, the last
     * keeping elements for which ItemUtils.isExpandable holds, and the ids that remain are written
     * as a long[] under the same key prefix a reads.
     */
    @Override
    public final void e(String key, Bundle outState) {
        int count = this.adapter.count;
        IntRange range = ComposeUtils.until(0, count);
        final Indexed indexedRange = new Indexed(3, range);

        final DrawAction action1 = new DrawAction(7, this);
        Mapping example1 = new Mapping(indexedRange, action1, 1);

        Filtering expanded = new Filtering(example1, false, new ItemDetector(11));
        Filtering expandable = new Filtering(expanded, true, ItemSelector.expandableSelector);

        // Collect the ids of the expanded items
        Collection whats = Sequences.collect(new Mapping(expandable, ItemSelector.idSelector, 1));
        String tag = "bundle_expanded".concat(key);

        // Convert the collection of ids to a long[]
        long[] output = new long[whats.size()];

        Iterator iter = whats.iterator();
        // idx advances with the iterator, so the array is filled in collection order and exactly
        // whats.size() slots are written.
        for (int idx = 0; iter.hasNext(); idx = idx + 1) {
            Number n = (Number) iter.next();
            long val = n.longValue();
            output[idx] = val;
        }
        outState.putLongArray(tag, output);
    }

    @Override
    public final void f() {
        collapseAllItems();
    }


    /**
     * Collects every expandable index first and collapses from the highest down, because
     * collapsing removes rows below a position and going upward would shift the indices still to
     * be visited.
     */
    public final void collapseAllItems() {
        Adapter r = adapter;
        Progression indices = ComposeUtils.until(0, r.count);
        ArrayList collapsible = new ArrayList<>();
        Iterator iterator = indices.iterator();

        for (; iterator.hasNext(); ) {
            Object item = iterator.next();

            int i = ((Number) item).intValue();
            if (ItemUtils.isExpandable(r.getExpandable(i))) {
                collapsible.add(item);
            }
        }


        int[] destination = Lists.toIntArray(collapsible);
        for (int idx = destination.length - 1; idx >= 0; idx--) {
            int index = destination[idx];
            collapseItem(index, false);
        }

    }
}

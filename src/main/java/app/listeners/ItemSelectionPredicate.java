package app.listeners;

import com.mikepenz.fastadapter.IAdapter;

import com.mikepenz.fastadapter.IItem;

/**
 * Test for an item at a position within the given adapter. A true result accepts it.
 */
public interface ItemSelectionPredicate {
    boolean accept(IAdapter adapter, IItem item, int position);
}

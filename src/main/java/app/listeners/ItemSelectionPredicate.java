package app.listeners;

import fastadapter.IAdapter;

import items.Item;

/**
 * Test for an item at a position within the given adapter. A true result accepts it.
 */
public interface ItemSelectionPredicate {
    boolean accept(IAdapter adapter, Item item, int position);
}

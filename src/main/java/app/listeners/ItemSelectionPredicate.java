/*
 * Decides whether an item at a position, inside its expandable container, is accepted.
 */
package app.listeners;

import com.mikepenz.fastadapter.IExpandable;

import com.mikepenz.fastadapter.IItem;

public interface ItemSelectionPredicate {
    boolean accept(IItem item, IExpandable container, int position);
}

/*
 * Function object over ExpandableItem: mode 0 returns ItemUtils.isExpandable of the item, any
 * other mode returns its id.
 */
package app.widgets;

import functions.Function1;

import model.ExpandableItem;

import runtime.Lambda;

import util.ItemUtils;

public final class ItemSelector extends Lambda implements Function1 {
    /**
     * Shared instances used by ExpansionController.e to filter rows and map them to ids.
     */
    public static final ItemSelector expandableSelector = new ItemSelector(1, 0);
    public static final ItemSelector idSelector = new ItemSelector(1, 1);
    public final int mode;

    public ItemSelector(int arity, int type) {
        super(arity);
        this.mode = type;
    }

    @Override
    public final Object select(Object p1) {

        switch (mode) {
            case 0: {
                return ItemUtils.isExpandable((ExpandableItem) p1);
            }
        }

        return ((ExpandableItem) p1).id;
    }
}

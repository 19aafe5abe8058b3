/*
 * Function object whose apply casts its single argument to Item and returns it; INSTANCE is a
 * shared one-argument instance.
 */
package app.listeners;

import functions.Function1;

import items.Item;

import jvm.Lambda;

public final class ItemCastFunction extends Lambda implements Function1 {

    public static final ItemCastFunction INSTANCE = new ItemCastFunction(1);

    public ItemCastFunction(int arity) {
        super(arity);
    }

    @Override
    public Object apply(Object it) {
        return (Item) it;
    }
}

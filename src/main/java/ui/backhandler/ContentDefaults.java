/*
 * Holds one static LocalValue whose default comes from a ConstantProvider created with argument 4.
 */
package ui.backhandler;

import app.status.ConstantProvider;

import runtime.LocalValue;

public abstract class ContentDefaults {

    public static final LocalValue local;

    static {
        ConstantProvider bottomAction = new ConstantProvider(4);
        local = new LocalValue(bottomAction);
    }
}

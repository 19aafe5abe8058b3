package ui.backhandler;

import app.core.ActionDispatcher;

import runtime.LocalValue;

public abstract class SpacerDefaults {

    /**
     * Shared LocalValue, created once when the class loads, backed by ActionDispatcher(11).
     */
    public static final LocalValue local;

    static {
        ActionDispatcher bottomAction = new ActionDispatcher(11);
        local = new LocalValue(bottomAction);
    }
}

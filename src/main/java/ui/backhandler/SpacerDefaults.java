/*
 * Holds a static composition local created by staticCompositionLocalOf, with its default taken
 * from an ActionDispatcher built with argument 11.
 */
package ui.backhandler;

import app.core.ActionDispatcher;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class SpacerDefaults {

    public static final ProvidableCompositionLocal local;

    static {
        ActionDispatcher bottomAction = new ActionDispatcher(11);
        local = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(bottomAction);
    }
}

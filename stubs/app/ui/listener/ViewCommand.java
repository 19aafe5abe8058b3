// Thin class under an invented name: app.ui.listener.ViewCommand is androidx.core's
// AccessibilityViewCommand (core 1.13.1) without its arguments, as the drawer's "close" accessibility
// action merged into app.ui.listener.ListenerAdapter implements it: perform(view), which the real
// perform(view, arguments) hands on to.
package app.ui.listener;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public interface ViewCommand extends AccessibilityViewCommand {
    boolean perform(View view);

    @Override
    default boolean perform(View view, CommandArguments arguments) {
        return perform(view);
    }
}

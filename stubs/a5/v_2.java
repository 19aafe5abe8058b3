// Thin interface under an invented name: a5.v_2 is androidx.core's AccessibilityViewCommand (core 1.13.1)
// without its arguments, as the drag handle's accessibility action merged into app.ui.ListenerAdapter
// implements it: e(view), which the real perform(view, arguments) hands on to.
package a5;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public interface v_2 extends AccessibilityViewCommand {
    boolean e(View view);

    @Override
    default boolean perform(View view, CommandArguments arguments) {
        return e(view);
    }
}

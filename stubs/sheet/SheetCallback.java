// Stand-in under an invented name: androidx.core's AccessibilityViewCommand as Material's BottomSheetBehavior
// makes one per state (app.widgets.MultiTypeHolder): perform(view, arguments) = setSheetState(view).
package sheet;

import android.view.View;
import androidx.core.view.accessibility.AccessibilityViewCommand;

public interface SheetCallback extends AccessibilityViewCommand {
    boolean setSheetState(View view);

    @Override
    default boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        return setSheetState(view);
    }
}

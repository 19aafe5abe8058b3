// Stand-in under an invented name: foundation's SelectionAdjustment.Companion values as R8 left them:
// CHARACTER = SelectionAdjustment.Character.
package app.gesture;

import androidx.compose.foundation.text.selection.SelectionAdjustment;

public final class SelectionAdjustments {
    private SelectionAdjustments() {
    }

    public static final SelectionAdjustment CHARACTER = SelectionAdjustment.Companion.getCharacter();
}

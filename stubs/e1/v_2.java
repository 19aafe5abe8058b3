// Stand-in under an invented name: foundation 1.9's internal builder of the text selection
// context-menu items (copy / select all; the clipboard and the action callback are handed on).
package e1;

import android.content.Context;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;
import s0.a_2;

public final class v_2 {
    private v_2() {
    }

    public static void a(a_2 scope, Context context, boolean editable, AnnotatedString text, TextRange selection,
            Object clipboard, Object onAction) {
        if (text != null && selection != null) {
            scope.item("copy", onAction);
            scope.item("selectAll", onAction);
        }
    }
}

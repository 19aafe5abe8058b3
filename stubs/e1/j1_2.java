// Stand-in under an invented name: foundation's internal text SelectionManager as app/core reads
// it: e() = the selected text and range (a Pair of AnnotatedString and TextRange, null when
// nothing is selected), w_3 = its clipboard, g() = the selection, f() = the handle being dragged,
// copy(context) = copy the selected text.
package e1;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;
import kotlin.Pair;
import q0.a0_2;

public final class j1_2 {
    public Selection selection;
    public a0_2 draggingHandle;
    public AnnotatedString selectedText;
    public TextRange selectedRange;
    public Object w_3;

    public Pair<AnnotatedString, TextRange> e() {
        return selectedText == null ? null : new Pair<>(selectedText, selectedRange);
    }

    public Selection g() {
        return selection;
    }

    public a0_2 f() {
        return draggingHandle;
    }

    /** Copies the selected text to the clipboard. */
    public void copy(Context context) {
        if (selectedText == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", selectedText.getText()));
        }
    }
}

// Stand-in under an invented name: foundation's internal text SelectionManager, the union of what its
// callers read:
// - app/core (c-g3): e() = the selected text and range (a Pair of AnnotatedString and TextRange, null
//   when nothing is selected), w_3 = its clipboard, g() = the selection, f() = the handle being dragged,
//   copy(context) = copy the selected text;
// - its context menu (c-g7): a = the registrar, m(selection) = onSelectionChange, i() = a non-empty
//   selection exists, k() = the container coordinates; copy() and selectAll() are what its menu actions
//   (e1.h0_2) run.
package e1;

import android.content.ClipData;
import android.content.Context;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;
import kotlin.Pair;
import q0.a0_2;

public final class j1_2 {
    public final p1_2 a = new p1_2();
    public Selection selection;
    public a0_2 draggingHandle;
    public AnnotatedString selectedText;
    public TextRange selectedRange;
    public Object w_3;
    public LayoutCoordinates containerCoordinates;
    public ClipboardManager clipboard;

    public Pair<AnnotatedString, TextRange> e() {
        return selectedText == null ? null : new Pair<>(selectedText, selectedRange);
    }

    public Selection g() {
        return selection;
    }

    public a0_2 f() {
        return draggingHandle;
    }

    public void m(Selection newSelection) {
        selection = newSelection;
    }

    public boolean i() {
        return selection != null && selection.getStart().getOffset() != selection.getEnd().getOffset();
    }

    public LayoutCoordinates k() {
        if (containerCoordinates == null) {
            throw new IllegalStateException("null coordinates");
        }
        return containerCoordinates;
    }

    /** Copies the selected text to the system clipboard. */
    public void copy(Context context) {
        if (selectedText == null) {
            return;
        }
        android.content.ClipboardManager system =
                (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (system != null) {
            system.setPrimaryClip(ClipData.newPlainText("text", selectedText.getText()));
        }
    }

    /** Copies the selection of the registered selectables to the Compose clipboard. */
    public void copy() {
        if (clipboard == null || selection == null) {
            return;
        }
        for (n_2 selectable : a.selectables) {
            if (selectable.a == selection.getStart().getSelectableId()) {
                AnnotatedString text = selectable.d();
                int start = Math.min(selection.getStart().getOffset(), selection.getEnd().getOffset());
                int end = Math.max(selection.getStart().getOffset(), selection.getEnd().getOffset());
                clipboard.setText(text.subSequence(start, Math.min(end, text.length())));
            }
        }
    }

    public void selectAll() {
        for (n_2 selectable : a.selectables) {
            int length = selectable.d().length();
            m(new Selection(
                    new Selection.AnchorInfo(androidx.compose.ui.text.style.ResolvedTextDirection.Ltr, 0, selectable.a),
                    new Selection.AnchorInfo(androidx.compose.ui.text.style.ResolvedTextDirection.Ltr, length, selectable.a),
                    false));
            return;
        }
    }
}

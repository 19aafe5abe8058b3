// Stand-in under an invented name: foundation's SelectionManager (internal) as its context menu reads it:
// a = the registrar, m(selection) = onSelectionChange, i() = a non-empty selection exists, k() = the
// container coordinates; copy() and selectAll() are what its menu actions (e1.h0_2) run.
package e1;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

public final class j1_2 {
    public final p1_2 a = new p1_2();
    public Selection selection;
    public LayoutCoordinates containerCoordinates;
    public ClipboardManager clipboard;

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

// Stand-in under an invented name: foundation's Selectable as the selection code reads it: a = the
// selectable id, d() = its text.
package e1;

import androidx.compose.ui.text.AnnotatedString;

public final class n_2 {
    public final long a;
    private final AnnotatedString text;

    public n_2(long selectableId, AnnotatedString text) {
        this.a = selectableId;
        this.text = text;
    }

    public AnnotatedString d() {
        return text;
    }
}

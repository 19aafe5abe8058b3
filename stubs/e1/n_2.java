// Stand-in under an invented name: foundation's Selectable as the selection code reads it: a = the
// selectable id, d() = its text; c() = its layout coordinates, null when detached (the selection sort
// compares two by them).
package e1;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.AnnotatedString;

public final class n_2 {
    public final long a;
    private final AnnotatedString text;
    public LayoutCoordinates coordinates;

    public n_2(long selectableId, AnnotatedString text) {
        this.a = selectableId;
        this.text = text;
    }

    public AnnotatedString d() {
        return text;
    }

    public LayoutCoordinates c() {
        return coordinates != null && coordinates.isAttached() ? coordinates : null;
    }
}

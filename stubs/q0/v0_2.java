// Stand-in under an invented name: foundation's internal TextLinkScope as app/core uses it:
// b = the current text (its annotators apply to it), c = the annotators (each a Function1 of a
// q0.n0_2 builder), a(changed, composer) = its LinksComposables restart (the link hit areas; none
// here).
package q0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.text.AnnotatedString;

public final class v0_2 {
    public AnnotatedString b;
    public final SnapshotStateList<Object> c = new SnapshotStateList<>();

    public v0_2(AnnotatedString text) {
        this.b = text;
    }

    public void a(int changed, Composer composer) {
    }
}

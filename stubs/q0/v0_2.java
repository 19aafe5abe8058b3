// Stand-in under an invented name: foundation's TextLinkScope (internal): a = the text layout state,
// b = the current text (its annotators apply to it), c = the annotators (each a Function1 of a q0.n0_2
// builder), a(changed, composer) = its LinksComposables restart (the link hit areas; none here);
// static c(link, layout) = calculateVisibleLinkRange (the part of the link before the last visible line
// end, or null).
package q0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;

public final class v0_2 {
    public final MutableState a = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public AnnotatedString b;
    public final SnapshotStateList<Object> c = new SnapshotStateList<>();

    public v0_2(AnnotatedString text) {
        this.b = text;
    }

    public void a(int changed, Composer composer) {
    }

    public static AnnotatedString.Range c(AnnotatedString.Range link, TextLayoutResult layout) {
        int lastOffset = layout.getLineEnd(layout.getLineCount() - 1, false);
        if (link.getStart() >= lastOffset) {
            return null;
        }
        return new AnnotatedString.Range(link.getItem(), link.getStart(), Math.min(link.getEnd(), lastOffset));
    }
}

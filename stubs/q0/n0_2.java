// Stand-in under an invented name: foundation's internal TextAnnotatorScope (b = the text the
// annotators edit).
package q0;

import androidx.compose.ui.text.AnnotatedString;

public final class n0_2 {
    public AnnotatedString b;

    public n0_2(AnnotatedString initial) {
        this.b = initial;
    }
}

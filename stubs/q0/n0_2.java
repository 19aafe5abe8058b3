// Stand-in under an invented name: foundation TextLinkScope's text holder (internal): a = the original
// text, b = the text with the link styles applied.
package q0;

import androidx.compose.ui.text.AnnotatedString;

public final class n0_2 {
    public final AnnotatedString a;
    public AnnotatedString b;

    public n0_2(AnnotatedString text) {
        this.a = text;
        this.b = text;
    }
}

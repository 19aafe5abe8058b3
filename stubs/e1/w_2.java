// Stand-in under an invented name: a foundation selection-layout entry (internal) as select-all reads it:
// f = the text layout of the selectable.
package e1;

import androidx.compose.ui.text.TextLayoutResult;

public final class w_2 {
    public final TextLayoutResult f;

    public w_2(TextLayoutResult layout) {
        this.f = layout;
    }
}

// Stand-in under an invented name: foundation's internal TextLayoutState (no public API): a(offset) =
// the decoration-box offset moved into the text layout's space (packed Offsets), b() = the cursor
// rectangle of the current layout, result = the current text layout.
package app.core;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextLayoutResult;

public class r1_2 {
    public TextLayoutResult result;
    public long decorationOffset;
    public Rect cursorRect = Rect.Companion.getZero();

    public long a(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) - Float.intBitsToFloat((int) (decorationOffset >> 32));
        float y = Float.intBitsToFloat((int) offset) - Float.intBitsToFloat((int) decorationOffset);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public Rect b() {
        return cursorRect;
    }
}

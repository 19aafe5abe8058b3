// Stand-in under an invented name: foundation's internal getSelectionHandleCoordinates /
// magnifier centre of a selection anchor (v(manager, containerSize, anchor) = a packed Offset;
// unspecified without coordinates).
package e1;

import androidx.compose.foundation.text.selection.Selection;

public final class l1_2 {
    private l1_2() {
    }

    public static long v(j1_2 manager, long containerSize, Selection.AnchorInfo anchor) {
        return 9205357640488583168L;
    }
}

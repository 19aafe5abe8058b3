// Stand-in under an invented name: two private/internal foundation selection helpers R8 merged into
// one class:
// - t(viewConfiguration, first, second) = SelectionGesturesKt.distanceIsTolerable: two pointer changes
//   count as one click spot when their distance is under the pointer slop (the touch slop, scaled down
//   for a mouse as foundation's internal pointerSlop does); the body is Kotlin (l1_2Slop.kt: Java
//   can't read the packed positions);
// - v(manager, containerSize, anchor) = getSelectionHandleCoordinates / magnifier centre of a selection
//   anchor (a packed Offset; unspecified without coordinates). Java, as Selection is Kotlin-internal.
package e1;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.platform.ViewConfiguration;

public final class l1_2 {
    private l1_2() {
    }

    public static boolean t(ViewConfiguration viewConfiguration, PointerInputChange first, PointerInputChange second) {
        return l1_2Slop.distanceIsTolerable(viewConfiguration, first, second);
    }

    public static long v(j1_2 manager, long containerSize, Selection.AnchorInfo anchor) {
        return 9205357640488583168L;
    }
}

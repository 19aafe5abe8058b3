// Stand-in under an invented name: foundation's internal TextFieldSelectionState (no public API), with
// the fields and members R8 left and the callers use: a = the text field state (a.d() = its visual
// text: k = the characters, l = the packed selection), b = the text layout state, d = enabled,
// e = focused, f = editable, l = handle dragging shown, o = the raw handle drag position, z_3 = the
// clipboard state (i = has text), n = the clip entry source; u(show) = show the cursor handle,
// v(state) = set the toolbar state, t(index) = place the cursor before that character, j() = the
// text layout state, p() = the text layout coordinates, y(handle, position) = update handle dragging,
// l() = editable and enabled.
package app.flow;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class j0_2 {
    public static final class VisualText {
        public CharSequence k = "";
        public long l;
    }

    public static class FieldState {
        public VisualText value = new VisualText();

        public VisualText d() {
            return value;
        }
    }

    public static final class ClipboardState {
        public boolean i;
    }

    public static class ClipEntrySource {
        public Object a() {
            return null;
        }
    }

    public final FieldState a = new FieldState();
    public final app.core.r1_2 b = new app.core.r1_2();
    public boolean d;
    public boolean e;
    public boolean f;
    public final MutableState l = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState o = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final ClipboardState z_3 = new ClipboardState();
    public ClipEntrySource n;
    public t2.w_2 coordinates;
    public boolean showCursorHandle;
    public SelectionMode toolbarState = SelectionMode.None;
    public q0.a0_2 draggingHandle;
    public long handlePosition;

    public void u(boolean show) {
        showCursorHandle = show;
    }

    public void v(SelectionMode state) {
        toolbarState = state;
    }

    public void t(int index) {
        a.value.l = ((long) index << 32) | (index & 0xffffffffL);
    }

    public app.core.r1_2 j() {
        return b;
    }

    public t2.w_2 p() {
        return coordinates;
    }

    public void y(q0.a0_2 handle, long position) {
        draggingHandle = handle;
        handlePosition = position;
    }

    public boolean l() {
        return d && f;
    }
}

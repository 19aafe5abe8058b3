// Stand-in under an invented name: foundation's internal TextFieldSelectionState under its second
// invented name (the same class as app.flow.j0_2), with the readable members the callers use:
// updateCursor(handle, position) = update handle dragging, getCursor()/isCursorValid = the handle
// drag position and whether it is specified, errorCallback = the haptic feedback, fetchValue(isStart)
// = a handle's position, previousDragOffset, layoutHolder = the text layout state, fieldState = the
// text field state, updatePosition(target, position), currentOffset() = the current drag position,
// adjustSelection(...) = the selection a handle drag gives (character adjustment).
package app.flow;

public class AccountViewModel extends j0_2 {
    public haptics.ErrorHandler errorCallback;
    public int previousDragOffset = -1;
    public final app.core.TextLayoutHolder layoutHolder = new app.core.TextLayoutHolder();
    public final app.core.FieldState fieldState = new app.core.FieldState();
    public selection.Handle cursorHandle;
    public long cursor = 0x7fc000007fc00000L;
    public long startHandlePosition;
    public long endHandlePosition;
    public app.focus.FocusController dragTarget;

    public void updateCursor(selection.Handle handle, long position) {
        cursorHandle = handle;
        cursor = position;
    }

    public long getCursor() {
        return cursor;
    }

    public boolean isCursorValid(long position) {
        return !Float.isNaN(Float.intBitsToFloat((int) (position >> 32))) && !Float.isNaN(Float.intBitsToFloat((int) position));
    }

    public long fetchValue(boolean isStartHandle) {
        return isStartHandle ? startHandlePosition : endHandlePosition;
    }

    public void updatePosition(app.focus.FocusController target, long position) {
        dragTarget = target;
        cursor = position;
    }

    public long currentOffset() {
        return cursor;
    }

    public long adjustSelection(app.core.FieldState.Value value, int start, int end, boolean isStartHandle,
            androidx.compose.foundation.text.selection.SelectionAdjustment adjustment,
            boolean allowPreviousSelectionCollapsed, boolean isStartOfSelection) {
        int length = value.text.length();
        int clampedStart = Math.max(0, Math.min(start, length));
        int clampedEnd = Math.max(0, Math.min(end, length));
        return ((long) clampedStart << 32) | (clampedEnd & 0xffffffffL);
    }

    /** setMode(mode) = v(toolbar state of the same name) (the text context menu's item click, CompositeLambda case 0). */
    public void setMode(SelectionMode mode) {
        v(mode);
    }
}

// Stand-in under an invented name: desktop.DesktopWindow is foundation's TextFieldSelectionState (internal)
// as app.core.AsyncTask kinds 0/1/4 and app.core.DelegatingCoroutine name it (also app.flow.FlowHolder),
// built on the clipboard stand-in b1.j0_2. Members the callers use: h = detectTouchMode (is the last
// pointer a touch), a = the cursor handle's drag (moves the cursor to the pointer), the cursor
// handle's toolbar flag, and placing the cursor or a selection end at a point of the text's layout.
package desktop

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange

class DesktopWindow(
    textFieldState: TextFieldState,
    clipboard: Clipboard,
    private val layout: () -> TextLayoutResult?,
) : b1.j0_2(textFieldState, clipboard) {
    var isInTouchMode = true
    var showCursorHandleToolbar = false

    /** detectTouchMode: every gesture's first event tells whether a finger (not a mouse or stylus) acts. */
    suspend fun h(input: PointerInputScope) {
        input.awaitEachGesture {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            isInTouchMode = event.changes.all { it.type == PointerType.Touch }
        }
    }

    /** The cursor at the character under [position] (nothing while the text has no layout). */
    fun placeCursor(position: Offset) {
        val offset = layout()?.getOffsetForPosition(position) ?: return
        textFieldState.edit { selection = TextRange(offset) }
    }

    /** The selection's start (or end) moved to the character under [position], the other end kept. */
    fun moveSelectionEnd(position: Offset, isStart: Boolean) {
        val offset = layout()?.getOffsetForPosition(position) ?: return
        val current = textFieldState.selection
        textFieldState.edit {
            selection = if (isStart) TextRange(offset, current.end) else TextRange(current.start, offset)
        }
    }

    companion object {
        /** detectCursorHandleDragGestures: dragging the cursor handle moves the cursor under the pointer. */
        @JvmStatic
        suspend fun a(owner: DesktopWindow, input: PointerInputScope) {
            input.detectDragGestures { change, _ -> owner.placeCursor(change.position) }
        }
    }
}

// Stand-in under an invented name: foundation's TextFieldSelectionState (internal) with the clipboard
// commands the callers run, on a public TextFieldState and Clipboard: d(cancelSelection) = copy,
// r() = paste, e() = cut; f = read only (app.core.SwitchContinuation kind 1 reads it).
package b1

import android.content.ClipData
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.TextRange

open class j0_2(val textFieldState: TextFieldState, val clipboard: Clipboard) {
    @JvmField
    var f: Boolean = false

    suspend fun d(cancelSelection: Boolean) {
        val selection = textFieldState.selection
        if (selection.collapsed) return
        val text = textFieldState.text.subSequence(selection.min, selection.max)
        clipboard.setClipEntry(ClipEntry(ClipData.newPlainText("plain text", text)))
        if (cancelSelection) {
            textFieldState.edit { this.selection = TextRange(selection.max) }
        }
    }

    suspend fun r() {
        val clipData = clipboard.getClipEntry()?.clipData ?: return
        if (clipData.itemCount == 0) return
        val pasted = clipData.getItemAt(0).text ?: return
        textFieldState.edit {
            val start = selection.min
            replace(start, selection.max, pasted)
            selection = TextRange(start + pasted.length)
        }
    }

    suspend fun e() {
        val selection = textFieldState.selection
        if (selection.collapsed) return
        d(false)
        textFieldState.edit {
            replace(selection.min, selection.max, "")
            this.selection = TextRange(selection.min)
        }
    }
}

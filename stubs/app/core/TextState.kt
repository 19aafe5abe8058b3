// Stand-in under an invented name: the text-field state foundation's text context menu reads (its
// internal TransformedTextFieldState; no public API): snapshot() = the text as shown with its selection
// (a packed TextRange, start in the high 32 bits), here taken from a public TextFieldState.
package app.core

import androidx.compose.foundation.text.input.TextFieldState

class TextState(@JvmField val state: TextFieldState) {
    class Snapshot(@JvmField val text: CharSequence, @JvmField val selection: Long)

    fun snapshot(): Snapshot {
        val selection = state.selection
        return Snapshot(state.text, (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xFFFFFFFFL))
    }
}

// Stand-in under an invented name: foundation's BasicTextContextMenuProvider (internal): holds the
// menu content (c_2(content)), draws it at an anchor while a menu session is open (ContextMenu) and
// closes the session (cancel). Nothing public opens a session on it.
package x0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.LayoutCoordinates

class c_2(private val content: ComposableLambda) {
    private var open by mutableStateOf(false)

    fun cancel() {
        open = false
    }

    @Composable
    fun ContextMenu(anchor: () -> LayoutCoordinates) {
        if (open) {
            content.invoke(this, anchor, currentComposer, 0)
        }
    }
}

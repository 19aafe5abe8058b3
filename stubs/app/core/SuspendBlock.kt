// Stand-in under an invented name: the 6-argument app.core.SuspendBlock is the text field's tap detector
// (foundation internal) that app.core.AsyncTask kind 0 launches: a tap asks for focus and puts the
// cursor under the finger.
package app.core

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import desktop.DesktopWindow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SuspendBlock(
    private val node: SliderViewModel,
    private val window: DesktopWindow,
    private val input: PointerInputScope,
    private val requestFocus: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 0) { "no such block: $kind" }
        input.detectTapGestures(onTap = { position ->
            requestFocus()
            if (node.window === window) window.placeCursor(position)
        })
    }
}

// Stand-in under an invented name: cache.ListLoader is the pair of gesture detectors of a text field's
// selection handle that app.core.AsyncTask kind 4 launches: kind 0 = detectTouchMode, kind 1 = dragging
// the handle moves its end of the selection.
package cache

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ListLoader(
    private val input: PointerInputScope,
    private val handle: ListCache,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> handle.window.h(input)
            1 -> input.detectDragGestures { change, _ -> handle.window.moveSelectionEnd(change.position, handle.isStartHandle) }
            else -> error("no such block: $kind")
        }
    }
}

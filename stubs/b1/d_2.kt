// Stand-in under an invented name: the gesture block of foundation's text selection pointer input
// (selectionGesturePointerInputBtf2, internal): one gesture per call, with the clicks counter, the
// mouse observer (t) and the touch drag observer (u_2). It follows the gesture until every pointer
// is up; the selection work the observers do is foundation-internal (no public form).
package b1

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation

class d_2(
    @JvmField val clicksCounter: Any?,
    @JvmField val mouseObserver: t,
    @JvmField val dragObserver: u_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (AwaitPointerEventScope) -> Unit {
    private val body: suspend AwaitPointerEventScope.() -> Unit = {
        do {
            val event = awaitPointerEvent()
        } while (event.changes.any { it.pressed })
    }

    override suspend fun invoke(scope: AwaitPointerEventScope) {
        if (kind != 2) throw UnsupportedOperationException("b1.d_2 kind $kind")
        body(scope)
    }
}

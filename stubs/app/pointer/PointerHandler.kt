// Stand-ins under invented names: compose-ui's internal PointerEventHandlerCoroutine (the coroutine of
// a Modifier.pointerInput block, no public API), of which the callers use the continuation waiting for
// the next pointer event (textState), and the public PointerEventTimeoutCancellationException that
// ends that wait when a withTimeout runs out.
package app.pointer

import androidx.compose.ui.input.pointer.PointerEvent
import kotlinx.coroutines.CancellableContinuation

typealias PointerTimeoutException = androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException

class PointerHandler {
    /** The continuation of awaitPointerEvent while it waits; null when nothing waits. */
    var textState: CancellableContinuation<PointerEvent>? = null
}

// Stand-in under an invented name: foundation's internal DragGestureNode (no public API), as far as
// ComposeContentBlock's drag-start case reads it: predicate = canDrag, started = isListeningForEvents,
// flow = the channel of drag events, scope = the node's coroutine scope, timestamp = the start time the
// case clears. onEvent is where the event loop (StatusWatcher) hands each event; the real node turns
// them into onDragStarted / onDrag / onDragStopped.
package app.compose

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

open class ActionsRecomposeLambda(
    @JvmField val predicate: (PointerInputChange) -> Boolean,
    val scope: CoroutineScope,
) {
    @JvmField var timestamp: Long = 0L
    @JvmField var started: Boolean = false
    @JvmField var flow: Channel<Any?>? = null

    open fun onEvent(event: Any?) {}
}

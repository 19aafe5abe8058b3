// Stand-in under an invented name: nodes.Node is AndroidX Paging 3.4.0's HintHandler.HintFlow
// (Kotlin-internal), one per load direction in the hint handler's state (queue.Queue prepend/append), as
// the body merged into app/support/ResourceHolder.kt (enqueue) reads it: value = the latest viewport hint,
// update(hint) = take it as the latest and hand it to the direction's flow (the latest one kept).
package nodes

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class Node {
    @JvmField var value: Any? = null

    private val hints = MutableSharedFlow<Any?>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** The hints of this direction, the latest first to a new collector. */
    val flow: Flow<Any?> get() = hints

    fun update(hint: Any?) {
        value = hint
        if (hint != null) hints.tryEmit(hint)
    }
}

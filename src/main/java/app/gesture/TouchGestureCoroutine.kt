package app.gesture

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import app.core.DispatchLambda
import kotlin.jvm.internal.Ref

/**
 * Two modes share this class: for type 0, x is the offset ref filled during slop detection; for
 * type 1, x is the pointer change of the first up.
 */
class TouchGestureCoroutine
private constructor(
    private val type: Int,
    private val value: Long,
    val x: Any,
) {

    constructor(value: Long, offsetRef: Ref.LongRef) : this(0, value, offsetRef)

    constructor(firstUp: PointerInputChange) : this(1, 0L, firstUp)

    /**
     * Type 0: waits for the touch slop of pointer [value] and resolves it to a drag, an up or a cancel.
     * Type 1: waits for the next down that comes at least the double tap minimum time after [x] went up.
     */
    suspend operator fun invoke(touchGestureScope: AwaitPointerEventScope): Any {
        return when (type) {
            0 -> {
                val offsetRef = x as Ref.LongRef

                // A drag needs a change and an offset that is not unspecified
                when (
                    touchGestureScope.awaitTouchSlopOrCancellation(PointerId(this.value), DispatchLambda(1, offsetRef))?.takeIf {
                        (offsetRef.element and 0x7fffffff7fffffffL) != 9205357640488583168L
                    }
                ) {
                    null -> {
                        val point = touchGestureScope.currentEvent.changes.first()
                        if (point.changedToUp()) {
                            // Marks the up as consumed so other handlers of this event see that it
                            // was already used.
                            point.consume()
                            GestureResult.Up
                        } else {
                            GestureResult.Cancel
                        }
                    }

                    else -> GestureResult.Drag
                }
            }

            else -> {
                val point: PointerInputChange = x as PointerInputChange
                // For example, an up at 1000 ms with a 40 ms minimum gives 1040, so a down at 1020
                // is skipped and waiting continues.
                val minUptime = point.uptimeMillis + touchGestureScope.viewConfiguration.doubleTapMinTimeMillis

                var change: PointerInputChange
                do {
                    // Each early down is discarded; only a down at or after minUptime ends the
                    // loop.
                    change = touchGestureScope.awaitFirstDown()
                } while (change.uptimeMillis < minUptime)
                change
            }
        }
    }
}

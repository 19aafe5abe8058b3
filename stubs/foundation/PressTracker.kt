// Stand-in under an invented name: foundation's internal PressGestureScopeImpl (no public API), the
// PressGestureScope of detectTapGestures / detectTapAndPress, with the body of one tap gesture
// (track): first down starts onPress, up (or cancellation) releases it, an up calls onRelease.
package foundation

import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class PressTracker(density: Density) : PressGestureScope, Density by density {
    private var isReleased = false
    private var isCanceled = false
    private val mutex = Mutex(locked = false)

    fun cancel() {
        isCanceled = true
        if (mutex.isLocked) mutex.unlock()
    }

    fun release() {
        isReleased = true
        if (mutex.isLocked) mutex.unlock()
    }

    suspend fun reset() {
        mutex.lock()
        isReleased = false
        isCanceled = false
    }

    override suspend fun awaitRelease() {
        if (!tryAwaitRelease()) throw GestureCancellationException("The press gesture was canceled.")
    }

    override suspend fun tryAwaitRelease(): Boolean {
        if (!isReleased && !isCanceled) {
            mutex.lock()
            mutex.unlock()
        }
        return isReleased
    }

    /**
     * One gesture: [onPress] gets (this scope, the down position as an Offset); [onRelease] gets the
     * up position when the pointer goes up without being consumed elsewhere.
     */
    suspend fun track(
        scope: CoroutineScope,
        pointerScope: PointerInputScope,
        onPress: suspend (Any?, Any?) -> Unit,
        onRelease: (Any?) -> Unit,
    ) {
        scope.launch { reset() }
        pointerScope.awaitPointerEventScope {
            val down = awaitFirstDown()
            down.consume()
            scope.launch { onPress(this@PressTracker, down.position) }
            val up = waitForUpOrCancellation()
            if (up == null) {
                scope.launch { cancel() }
            } else {
                up.consume()
                scope.launch { release() }
                onRelease(up.position)
            }
        }
    }
}

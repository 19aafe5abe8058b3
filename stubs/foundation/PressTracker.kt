// Stand-in under an invented name: foundation's internal PressGestureScopeImpl (no public API; the
// scope itself is f0.x0_2), the PressGestureScope of detectTapGestures / detectTapAndPress, with the body of one tap gesture
// (track): first down starts onPress, up (or cancellation) releases it, an up calls onRelease.
package foundation

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PressTracker(density: Density) : f0.x0_2(density) {
    fun release() = d()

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

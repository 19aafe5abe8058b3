// Stand-in under an invented name: the helper job of foundation's MouseWheelScrollingLogic.busyReceive
// (internal; R8 merged it into a suspend-lambda class, kind 2): while it is active it waits frame after
// frame (withFrameNanos), so the frame clock keeps ticking while the next wheel event is awaited.
package app.core

import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class LaunchedBlock(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            withFrameNanos { }
        }
    }
}

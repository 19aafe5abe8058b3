package sync

import animation.Animator
import animation.FloatMath
import animation.FloatSource
import animation.FloatTarget
import animation.ScaleRequest
import app.content.ContentHolder
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import runtime.ComposeUtils

/**
 * The cast throws ClassCastException if the holder's animator is not an Animator.
 */
suspend fun startFloatAnimation(content: ContentHolder, value: Float, target: FloatTarget) {
    val animator = content.animator as Animator
    animator.animateTo(value, target)
}

/**
 * Reads the scale from the scope's context once, then waits for a frame
 * with that scale for as long as [scope] stays active.
 */
suspend fun runFloatUpdates(scope: CoroutineScope, source: FloatSource) {
    // The scale is read once before the loop, so later changes in the scope's context are not
    // picked up.
    var scale = FloatMath.scaleOf(scope.coroutineContext)
    // Stops only when scope is cancelled or completes. The flag is checked once per awaited frame.
    while (scope.isActive) {
        val request = ScaleRequest(source, scale)
        // The frame clock comes from the calling coroutine's context, not from scope's context.
        val clock = ComposeUtils.frameClock(coroutineContext)
        clock.awaitFrame(request)
    }
}

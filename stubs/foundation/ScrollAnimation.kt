// Stand-in under an invented name: foundation's internal UpdatableAnimationState (no public API): a
// float that animates to zero frame by frame with an animation spec, while its owner may change the
// value between frames (bring-into-view retargeting). Same algorithm as the real one.
package foundation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.roundToLong

class ScrollAnimation(private val animationSpec: AnimationSpec<Float> = spring()) {
    private var lastFrameTime = UNSPECIFIED_TIME
    private var lastVelocity = AnimationVector1D(0f)
    private var isRunning = false

    /** The distance still to go; set by the owner, driven to zero by [animateToZero]. */
    var value: Float = 0f

    /**
     * Animates [value] to zero. Before each frame's value is applied, [beforeFrame] gets the change
     * of this frame; after it, [afterFrame] runs (and may change [value] again).
     */
    suspend fun animateToZero(beforeFrame: (Float) -> Unit, afterFrame: () -> Unit) {
        check(!isRunning) { "animateToZero called while previous animation is running" }
        val durationScale = coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
        isRunning = true
        try {
            while (abs(value) >= VISIBILITY_THRESHOLD) {
                withFrameNanos { frameTime ->
                    if (lastFrameTime == UNSPECIFIED_TIME) lastFrameTime = frameTime
                    val vectorized = animationSpec.vectorize(Float.VectorConverter)
                    val playTime = ((frameTime - lastFrameTime) / durationScale).roundToLong()
                    val start = AnimationVector1D(value)
                    val newValue = vectorized.getValueFromNanos(playTime, start, ZERO, lastVelocity).value
                    lastVelocity = vectorized.getVelocityFromNanos(playTime, start, ZERO, lastVelocity)
                    lastFrameTime = frameTime
                    val delta = value - newValue
                    value = newValue
                    beforeFrame(delta)
                }
                afterFrame()
                if (durationScale == 0f) break
            }
            if (abs(value) >= VISIBILITY_THRESHOLD) {
                withFrameNanos {
                    val delta = value
                    value = 0f
                    beforeFrame(delta)
                }
                afterFrame()
            }
        } finally {
            lastFrameTime = UNSPECIFIED_TIME
            lastVelocity = AnimationVector1D(0f)
            isRunning = false
        }
    }

    private companion object {
        const val UNSPECIFIED_TIME = Long.MIN_VALUE
        const val VISIBILITY_THRESHOLD = 0.01f
        val ZERO = AnimationVector1D(0f)
    }
}

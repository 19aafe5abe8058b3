/*
 * Plays one fixed timeline on a single Float Animatable, chosen by variant, with every base
 * duration in milliseconds divided by speed, so speed 2 turns a 1000 ms timeline into 500 ms. run
 * suspends until its timeline finishes, and any other variant does nothing; measure separately
 * feeds speed into a function looked up through textOwner.
 */
package app.anim

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Offset
import text.d_2
import d3.k_2
import d3.t
import kotlinx.coroutines.delay

private class SequenceRunner(
    private val animator: Animatable<Float, AnimationVector1D>,
    private val speed: Float,
    private val variant: Int,
    private val textOwner: d_2? = null,
) {
    suspend fun run() = when (variant) {
        // Holds at 0 for 250/speed ms, jumps to 0.2, then eases up to 1 over 350/speed ms.
        0 -> {
            animator.snapTo(0f)
            delay((250 / speed).toLong())
            animator.snapTo(0.2f)
            animator.animateTo(1f, tween((350 / speed).toInt(), easing = PresetEasing(1)))
        }

        1 -> {
            val duration = (1000 / speed).toInt()
            // Reaches 0.9 linearly by 750/speed ms, then eases the last 0.1; the snap afterwards
            // leaves this variant at 0 when it ends.
            animator.animateTo(1f, animationSpec = keyframes {
                this.durationMillis = duration
                0f at 0 using LinearEasing
                0.9f at (750 / speed).toInt() using DEFAULT_EASING
                1f at duration
            })
            animator.snapTo(0f)
        }

        2 -> {
            val duration = (1000 / speed).toInt()
            // Rises linearly to 1 by 450/speed ms, holds until 650/speed ms, then eases back to 0,
            // which matches the target.
            animator.animateTo(0f, keyframes {
                durationMillis = duration
                0f at 0 using LinearEasing
                1f at (450 / speed).toInt()
                1f at (650 / speed).toInt() using DEFAULT_EASING
                0f at duration
            })
        }

        3 -> {
            val duration = (1000 / speed).toInt()
            // A single peak of 1 at 500/speed ms, then back to 0.
            animator.animateTo(0f, keyframes {
                durationMillis = duration
                0f at 0 using LinearEasing
                1f at (500 / speed).toInt() using DEFAULT_EASING
                0f at duration
            })
        }

        4 -> {
            val duration = (250 / speed).toInt()
            // The keyframe at time 0 starts the value at 0.1 rather than wherever it was.
            animator.animateTo(1f, keyframes {
                this.durationMillis = duration
                0.1f at 0 using OUT_QUAD
                1f at duration
            })
        }

        5 -> {
            val duration = (400 / speed).toInt()
            animator.animateTo(1f, keyframes {
                this.durationMillis = duration
                0f at 0
                // Stays at 0 for the first 200/speed ms, then rises to 1 by 400/speed ms.
                0f at (200 / speed).toInt() using OUT_QUAD
                1f at duration
            })
        }

        else -> Unit
    }

    /**
     * Needs textOwner set, else the !! throws NullPointerException, and a non-null looked-up
     * function, else checkNotNull throws IllegalStateException; the call with t.u runs first,
     * speed goes in as the y of an Offset, and only the result's y is returned.
     */
    suspend fun measure(): Float {
        val action = checkNotNull(textOwner!!.a.d.i.g(k_2.e) as (suspend (Offset) -> Offset)?)
        textOwner.a.d.b(t.u)
        val result = action(Offset(0f, speed))
        return result.y
    }
}

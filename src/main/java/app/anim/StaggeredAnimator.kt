/*
 * Starts a six-part animation: snaps the first three Animatables to 0, then, only when
 * config.clicks.value is above 0, launches one SequenceRunner per animator, each with its own
 * variant and scale as speed.
 */
package app.anim

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class StaggeredAnimator(
    private val firstAnim: Animatable<Float, AnimationVector1D>,
    private val secondAnim: Animatable<Float, AnimationVector1D>,
    private val thirdAnim: Animatable<Float, AnimationVector1D>,
    private val config: SparkButtonState,
    private val fourthAnim: Animatable<Float, AnimationVector1D>,
    private val scale: Float,
    private val fifthAnim: Animatable<Float, AnimationVector1D>,
    private val sixthAnim: Animatable<Float, AnimationVector1D>,
) {
    suspend fun CoroutineScope.animate() {
        firstAnim.snapTo(0f)
        secondAnim.snapTo(0f)
        thirdAnim.snapTo(0f)
        // The launches are not joined, so animate returns once they are started and the six
        // timelines run concurrently in the receiver scope; with no clicks only the reset happens.
        if (config.clicks.value > 0) {
            launch {
                SequenceRunner(fourthAnim, scale, 0).run()
            }
            launch {
                SequenceRunner(firstAnim, scale, 1).run()
            }
            launch {
                SequenceRunner(fifthAnim, scale, 2).run()
            }
            launch {
                SequenceRunner(sixthAnim, scale, 3).run()
            }
            launch {
                SequenceRunner(secondAnim, scale, 4).run()
            }
            launch {
                SequenceRunner(thirdAnim, scale, 5).run()
            }
        }
    }
}

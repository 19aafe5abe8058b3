// Stand-in under an invented name: material3's FloatingActionButtonElevationAnimatable (internal): the
// elevation follows the latest interaction (pressed, hovered, focused or default), animated with
// material3's elevation specs (h1.l).
package g1

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

/**
 * In this stub the four elevations are fixed at construction, unlike material3's class, which
 * keeps them changeable and snaps the animation to new values through updateElevation.
 */
class n2_2(
    private val defaultElevation: Dp,
    private val pressedElevation: Dp,
    private val hoveredElevation: Dp,
    private val focusedElevation: Dp,
) {
    private val animatable: Animatable<Dp, AnimationVector1D> = Animatable(defaultElevation, Dp.VectorConverter)
    private var lastTargetInteraction: Interaction? = null

    private fun targetOf(interaction: Interaction?): Dp = when (interaction) {
        is PressInteraction.Press -> pressedElevation
        is HoverInteraction.Enter -> hoveredElevation
        is FocusInteraction.Focus -> focusedElevation
        else -> defaultElevation
    }

    suspend fun animateElevation(to: Interaction?) {
        try {
            h1.l.a(animatable, targetOf(to), lastTargetInteraction, to)
        } finally {
            lastTargetInteraction = to
        }
    }

    fun asState(): State<Dp> = animatable.asState()
}

/*
 * Moves a Dp size toward a value picked from the current interaction: a press maps to draggedSize,
 * a hover to pressedSize, a focus to hoveredSize, and anything else, including null, to
 * restingSize. updateSize animates while animateSize snaps, and both record the interaction they
 * settled on in committedState, even when cancelled.
 */
package app.compose2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.unit.Dp

class ThresholdAnimator(
    var restingSize: Float,
    var draggedSize: Float,
    var pressedSize: Float,
    var hoveredSize: Float,
) {
    val sizeAnimation: Animatable<Dp, AnimationVector1D> = Animatable(Dp(restingSize), Dp.VectorConverter)

    var committedState: Interaction? = null
    /**
     * Set before animating, so animateSize snaps to the latest requested interaction.
     */
    var pendingState: Interaction? = null

    private fun sizeFor(interaction: Interaction?): Float {
        if (interaction is PressInteraction.Press) {
            return this.draggedSize
        } else if (interaction is HoverInteraction.Enter) {
            return this.pressedSize
        } else {
            return if (interaction is FocusInteraction.Focus) this.hoveredSize else this.restingSize
        }
    }

    suspend fun updateSize(interaction: Interaction?) {
        val target: Float = this.sizeFor(interaction)
        this.pendingState = interaction
        try {
            // Skips the call when the animation already targets this size, such as a second Press
            // while heading to draggedSize.
            if (this.sizeAnimation.targetValue != Dp(target)) {
                h1.l.a(this.sizeAnimation, Dp(target), this.committedState, interaction)
            }
        } finally {
            // Runs even on cancellation, so committedState tracks the latest request and becomes
            // the third argument to h1.l.a on the next call.
            this.committedState = interaction
        }
    }

    suspend fun animateSize() {
        val target: Float = this.sizeFor(this.pendingState)
        if (this.sizeAnimation.targetValue == Dp(target)) {
            return
        }
        try {
            this.sizeAnimation.snapTo(Dp(target))
        } finally {
            this.committedState = this.pendingState
        }
    }
}

// Stand-in under an invented name: material-ripple's internal StateLayer (no public API): the
// hover/focus/drag overlay of a ripple node. The callers keep its interaction list, the interaction
// it shows and its alpha Animatable; draw() paints it as the real one does.
package statelayer

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect

/** Where the state layer reads the ripple alphas (the real one takes a `() -> RippleAlpha`). */
fun interface RippleAlphaSource {
    fun current(): RippleAlpha
}

class RippleStateLayer(val bounded: Boolean, val rippleAlpha: RippleAlphaSource) {
    /** Alpha of the overlay; animated towards the alpha of the newest active interaction. */
    val animatedAlpha: Animatable<Float, AnimationVector1D> = Animatable(0f)

    /** Active hover, focus and drag interactions, oldest first. */
    val interactions: MutableList<Interaction> = mutableListOf()

    /** The interaction whose alpha the overlay shows (or fades out from). */
    var currentInteraction: Interaction? = null

    /** Draws the overlay in [color] with the current alpha, clipped to the bounds when bounded. */
    fun DrawScope.drawStateLayer(radius: Float, color: Color) {
        val alpha = animatedAlpha.value
        if (alpha > 0f) {
            val modulated = color.copy(alpha = alpha)
            if (bounded) {
                clipRect { drawCircle(modulated, radius) }
            } else {
                drawCircle(modulated, radius)
            }
        }
    }
}

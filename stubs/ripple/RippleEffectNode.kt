// Stand-in under an invented name: material-ripple's internal RippleNode (no public API): the draw
// node behind ripple(). The callers read whether it has a size yet, hand it press interactions
// (addRipple), queue presses that come before the size, and keep its state layer.
package ripple

import androidx.collection.MutableObjectList
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import statelayer.RippleAlphaSource
import statelayer.RippleStateLayer

abstract class RippleEffectNode(
    val bounded: Boolean,
    val rippleAlpha: RippleAlphaSource,
    private val color: () -> Color,
) : Modifier.Node(), DrawModifierNode {
    /** True once the node has been measured; presses before that wait in [pendingInteractions]. */
    var hasValidSize: Boolean = false

    /** Press interactions that arrived before the node had a size. */
    val pendingInteractions: MutableObjectList<PressInteraction> = MutableObjectList()

    /** Hover/focus/drag overlay, made on the first such interaction. */
    var stateLayer: RippleStateLayer? = null

    /** Starts a ripple for a press, or ends the ripple of a release or cancel. */
    abstract fun addRipple(interaction: PressInteraction)

    override fun ContentDrawScope.draw() {
        drawContent()
        val layer = stateLayer ?: return
        with(layer) { drawStateLayer(size.minDimension / 2f, color()) }
    }
}

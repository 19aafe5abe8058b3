// Stand-in under an invented name: an R8-merged lambda class of foundation's lazy-layout item
// animation (kind picks the body). Kind 1 is the per-frame block of the appearance/disappearance
// animation: it copies the animated alpha into the item's graphics layer and reports the change.
package l0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.layer.GraphicsLayer

class q_2(
    private val layer: GraphicsLayer,
    private val animation: r_2,
    private val kind: Int,
) : (Animatable<Float, AnimationVector1D>) -> Unit {
    override fun invoke(animatable: Animatable<Float, AnimationVector1D>) {
        when (kind) {
            1 -> {
                layer.alpha = animatable.value
                animation.onLayerPropertyChanged()
            }
            else -> throw UnsupportedOperationException("l0.q_2 kind $kind is not in this stand-in")
        }
    }
}

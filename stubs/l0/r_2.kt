// Stand-in under an invented name: foundation's internal LazyLayoutItemAnimation (no public API), the
// per-item animation state of a lazy layout. The callers use its visibility Animatable (p), the
// "disappearance finished" state (k) and the "disappearance in progress" setter (e); its placement
// animation sets the placement delta with g(delta) (a packed IntOffset) and asks for a redraw with
// c.a(); the layer's property change is reported through onLayerPropertyChanged.
package l0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class r_2(@JvmField val onLayerPropertyChanged: () -> Unit = {}) {
    /** What c.a() does: report a layer property change (a redraw). */
    class Invalidation(private val onChanged: () -> Unit) {
        fun a() {
            onChanged()
        }
    }

    @JvmField
    val c: Invalidation = Invalidation(onLayerPropertyChanged)

    /** The placement delta, a packed IntOffset. */
    @JvmField
    var placementDelta: Long = 0L

    /** Alpha of the item's graphics layer while it appears or disappears. */
    @JvmField
    val p: Animatable<Float, AnimationVector1D> = Animatable(1f, 0.01f)

    /** Set once the item's disappearance animation has run to the end. */
    @JvmField
    val k: MutableState<Boolean> = mutableStateOf(false)

    var isDisappearanceAnimationInProgress: Boolean = false
        private set

    fun e(inProgress: Boolean) {
        isDisappearanceAnimationInProgress = inProgress
    }

    fun g(delta: Long) {
        placementDelta = delta
    }
}

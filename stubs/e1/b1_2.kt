// Stand-in under an invented name: the collector of foundation's rememberAnimatedMagnifierPosition
// (internal): each new target position is animated to with the magnifier's spring when only the y
// changes between two specified positions, and snapped to otherwise.
package e1

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class b1_2(private val target: Animatable<*, *>?, private val scope: CoroutineScope?) : FlowCollector<Any?> {
    private val springSpec = SpringSpec(visibilityThreshold = Offset(0.01f, 0.01f))

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val targetValue = value as Offset
        val animatable = target as Animatable<Offset, AnimationVector2D>
        if (animatable.value.isSpecified && targetValue.isSpecified && animatable.value.y != targetValue.y) {
            scope!!.launch { animatable.animateTo(targetValue, springSpec) }
        } else {
            animatable.snapTo(targetValue)
        }
    }
}

// Stand-in under an invented name: foundation's internal text-field magnifier node
// (TextFieldMagnifierNodeImpl28, no public API), of which the callers use only the Animatable that
// moves the magnifier centre.
package textselection

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.geometry.Offset

class MagnifierPositionNode(initialCenter: Offset = Offset.Zero) {
    /** The magnifier centre; animated for vertical moves between specified positions. */
    val animatable: Animatable<Offset, AnimationVector2D> =
        Animatable(initialCenter, Offset.VectorConverter, Offset(0.01f, 0.01f))
}

// Stand-in under an invented name: a foundation text-magnifier holder (internal, no public API) whose
// Offset Animatable moves the magnifier; the callers animate it to a new position.
package app.flow

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.geometry.Offset

class OffsetState(initial: Offset = Offset.Zero) {
    val animation: Animatable<Offset, AnimationVector2D> =
        Animatable(initial, Offset.VectorConverter, Offset(0.01f, 0.01f))
}

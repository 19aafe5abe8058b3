// Stand-in under an invented name: foundation's text field magnifier node (TextFieldMagnifierNodeImpl28,
// internal) as its animation job reads it: the magnifier's center (computed from the field's states
// by foundation-internal code, here a function handed in) and the animated magnifier offset.
package b1

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.geometry.Offset

class k_2(private val center: () -> Offset) {
    val magnifierOffset: Animatable<Offset, AnimationVector2D> =
        Animatable(Offset.Zero, Offset.VectorConverter, Offset(0.01f, 0.01f))

    fun magnifierCenter(): Offset = center()
}

// Stand-in under an invented name: material-ripple's StateLayer (internal) as its fade-out block reads
// it: c = the animated state-layer alpha.
package ak

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class g_2 {
    @JvmField
    val c: Animatable<Float, AnimationVector1D> = Animatable(0f)
}

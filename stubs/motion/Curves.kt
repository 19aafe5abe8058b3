// Stand-in under an invented name: the animation-core Easing of the first keyframe of the
// 6-second rotation in app.core.ActionDispatcher's default kind (FastOutSlowInEasing: a guess).
package motion

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

object Curves {
    @JvmField
    val DEFAULT: Easing = FastOutSlowInEasing
}

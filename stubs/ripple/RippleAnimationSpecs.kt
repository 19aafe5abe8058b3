// Stand-in under an invented name: material-ripple's internal DefaultTweenSpec (no public API), the
// 15 ms linear tween its state layer uses for hover in/out and for every fade-out but a drag's.
package ripple

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec

object RippleAnimationSpecs {
    @JvmField
    val defaultTween: TweenSpec<Float> = TweenSpec(durationMillis = 15, easing = LinearEasing)
}

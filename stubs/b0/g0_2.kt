// Stand-in under an invented name: the private constants of foundation's fling-distance estimate for
// edge effects (EdgeEffectCompat.android.kt): a = the platform scroll friction, b = the deceleration
// rate, c = the deceleration rate minus one.
package b0

import kotlin.math.ln

object g0_2 {
    @JvmField
    val a: Float = android.view.ViewConfiguration.getScrollFriction()

    @JvmField
    val b: Double = ln(0.78) / ln(0.9)

    @JvmField
    val c: Double = b - 1.0
}

// Stand-in under an invented name: math.Rounding is kotlin.math's MathKt as the Kotlin code names it:
// roundToInt.
package math

import kotlin.math.roundToInt as realRoundToInt

object Rounding {
    @JvmStatic
    fun roundToInt(value: Double): Int = value.realRoundToInt()
}

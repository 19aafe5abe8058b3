// Stand-in under an invented name: a boxed graphics Color where Java boxes or unboxes one
// (`new d2.r_2(color)`, `((d2.r_2) x).a`; Java can't box the Color value class), and the Color
// statics R8 left on it (no Java names): f = Color.Transparent, b(alpha, color) = color.copy(alpha).
// A class rather than a file facade because of the constructor; d2.z_2 turns the boxes back into
// real Colors.
// Stand-in under an invented name: ui-graphics Color's packed value (Java can't call
// getValue-s-VKNKU / unbox-impl on a boxed Color).

package d2

import androidx.compose.ui.graphics.Color

class r_2(@JvmField val a: Long) {
    fun toColor(): Color = Color(a.toULong())

    companion object {
        @JvmField
        val f: Long = Color.Transparent.value.toLong()

        @JvmStatic
        fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** (color as Color).value as a packed Long. */
        @JvmStatic
        fun a(color: Any?): Long = (color as Color).value.toLong()
    }
}

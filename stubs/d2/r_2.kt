// Stand-in under an invented name: a boxed graphics Color where Java boxes or unboxes one
// (`new d2.r_2(color)`, `((d2.r_2) x).a`; Java can't box the Color value class), and the Color
// statics R8 left on it: f = Color.Transparent (getTransparent-0d7_KjU has no Java name).
// d2.z_2 turns these boxes back into real Colors.
package d2

import androidx.compose.ui.graphics.Color

class r_2(@JvmField val a: Long) {
    fun toColor(): Color = Color(a.toULong())

    companion object {
        @JvmField
        val f: Long = Color.Transparent.value.toLong()
    }
}

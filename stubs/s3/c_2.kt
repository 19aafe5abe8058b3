// Stand-in under an invented name: the ui-unit Density member the callers call as P (Java can't call
// toDp-u2uoSUM): P(density, px) = px.toDp(), in dp.
// Stand-in under an invented name: Density members Java can't name (toDp-GaN1DYA).
// A(density, sp) = with(density) { sp.toDp() }.
// Stand-in under an invented name: ui-unit Density.toPx(Dp) (Java can't call toPx-0680j_4).
// Stand-in under an invented name: Density as R8 left it where the callers hold an s3.c_2 (an abstract
// class over the real interface): a() = density.
package s3

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

abstract class c_2 : Density {
    fun a(): Float = density

    companion object {
        @JvmStatic
        fun P(density: Density, px: Int): Float = with(density) { px.toDp().value }

        @JvmStatic
        @JvmName("A")
        fun A(density: Density, sp: TextUnit): Dp = with(density) { sp.toDp() }

        /** with(density) { Dp(dp).toPx() } */
        @JvmStatic
        fun f0(density: Density, dp: Float): Float = with(density) { Dp(dp).toPx() }
    }
}

// Stand-in under an invented name: the ui-unit Density member the callers call as P (Java can't call
// toDp-u2uoSUM): P(density, px) = px.toDp(), in dp.
// Stand-in under an invented name: Density members Java can't name (toDp-GaN1DYA).
// A(density, sp) = with(density) { sp.toDp() }.
// Stand-in under an invented name: ui-unit Density.toPx(Dp) (Java can't call toPx-0680j_4).
@file:JvmName("c_2")

package s3

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

fun P(density: Density, px: Int): Float = with(density) { px.toDp().value }

@JvmName("A")
fun A(density: Density, sp: TextUnit): Dp = with(density) { sp.toDp() }

/** with(density) { Dp(dp).toPx() } */
fun f0(density: Density, dp: Float): Float = with(density) { Dp(dp).toPx() }

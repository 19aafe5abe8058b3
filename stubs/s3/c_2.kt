// Stand-in under an invented name: ui-unit Density.toPx(Dp) (Java can't call toPx-0680j_4).
@file:JvmName("c_2")

package s3

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** with(density) { Dp(dp).toPx() } */
fun f0(density: Density, dp: Float): Float = with(density) { Dp(dp).toPx() }

// Stand-in under an invented name: Density members Java can't name (toDp-GaN1DYA).
// A(density, sp) = with(density) { sp.toDp() }.
@file:JvmName("c_2")

package s3

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

@JvmName("A")
fun A(density: Density, sp: TextUnit): Dp = with(density) { sp.toDp() }

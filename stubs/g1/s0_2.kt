// Stand-in under an invented name: material3 ColorScheme getters Java can't name (value-class
// getters such as getBackground-0d7_KjU). n(scheme) = scheme.background.
@file:JvmName("s0_2")

package g1

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

@JvmName("n")
fun n(scheme: ColorScheme): Color = scheme.background

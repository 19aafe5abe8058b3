// Stand-in under an invented name: xf.a_2.r = Brush.verticalGradient(colors) with its defaults
// (Java can't call verticalGradient-8A-3gB4).
@file:JvmName("a_2")

package xf

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

fun r(colors: List<Color>): Brush = Brush.verticalGradient(colors)

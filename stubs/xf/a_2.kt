// Stand-in under an invented name: xf.a_2.r = Brush.verticalGradient(colors) with its defaults
// (Java can't call verticalGradient-8A-3gB4); colours boxed as d2.r_2 (MultiCaseFunction's) are unboxed.
@file:JvmName("a_2")

package xf

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

fun r(colors: List<*>): Brush = Brush.verticalGradient(colors.map { if (it is d2.r_2) it.toColor() else it as Color })

// Stand-in under an invented name: reads of material3 ColorScheme colours (Java can't call
// getPrimary-0d7_KjU ...). The decompiled field reads x.a / x.p become g1.s0_2.a(x) / g1.s0_2.p(x):
// a = primary, p = surface (fields in declaration order).
// Stand-in under an invented name: material3 ColorScheme getters Java can't name (value-class
// getters such as getBackground-0d7_KjU). n(scheme) = scheme.background.
@file:JvmName("s0_2")

package g1

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

fun a(scheme: ColorScheme): Long = scheme.primary.value.toLong()

fun p(scheme: ColorScheme): Long = scheme.surface.value.toLong()

@JvmName("n")
fun n(scheme: ColorScheme): Color = scheme.background

// Stand-in under an invented name: the material3 ColorScheme getter the callers read as a field
// (Java can't call getPrimary-0d7_KjU): primary(colorScheme), packed.
@file:JvmName("ColorScheme")

package app.material

import androidx.compose.ui.graphics.Color

@JvmName("primary")
fun primary(colorScheme: androidx.compose.material3.ColorScheme): Color = colorScheme.primary

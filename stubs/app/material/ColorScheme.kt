// Stand-in under an invented name: the material3 ColorScheme getter the callers read as a field
// (Java can't call getPrimary-0d7_KjU): primary(colorScheme), as a packed Color.
@file:JvmName("ColorScheme")

package app.material

fun primary(colorScheme: androidx.compose.material3.ColorScheme): Long = colorScheme.primary.value.toLong()

// Stand-in under an invented name: the material3 ColorScheme getter the callers read as a field
// (Java can't call getPrimary-0d7_KjU): a = primary, as a packed Color.
@file:JvmName("ComposeLayoutState")

package app.compose2

import androidx.compose.material3.ColorScheme

fun a(colorScheme: ColorScheme): Long = colorScheme.primary.value.toLong()

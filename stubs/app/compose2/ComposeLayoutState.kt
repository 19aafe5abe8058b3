// Stand-in under an invented name: the material3 ColorScheme getter the callers read as a field
// (Java can't call getPrimary-0d7_KjU): a = primary, packed.
@file:JvmName("ComposeLayoutState")

package app.compose2

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

@JvmName("a")
fun a(colorScheme: ColorScheme): Color = colorScheme.primary

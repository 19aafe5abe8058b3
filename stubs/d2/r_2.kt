// Stand-in under an invented name: ui-graphics Color statics R8 left in d2.r_2 (Java can't call
// Color.copy-wvUAEwo): b(alpha, color) = color.copy(alpha = alpha), colors packed.
@file:JvmName("r_2")

package d2

import androidx.compose.ui.graphics.Color

@JvmName("b")
fun b(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

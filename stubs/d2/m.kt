// Stand-in under an invented name: ui-graphics BlendModeColorFilter(color, blendMode)
// (its JVM constructor takes value classes, so Java can't call it).
@file:JvmName("m")

package d2

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color

private val blendModes = listOf(
    BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver,
    BlendMode.SrcIn, BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop,
    BlendMode.DstAtop, BlendMode.Xor, BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen,
    BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten, BlendMode.ColorDodge,
    BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference,
    BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation,
    BlendMode.Color, BlendMode.Luminosity,
)

/** BlendModeColorFilter(Color(color), the BlendMode whose value is blendMode (5 = SrcIn)). */
fun BlendModeColorFilter(color: Long, blendMode: Int): BlendModeColorFilter =
    BlendModeColorFilter(Color(color.toULong()), blendModes[blendMode])

// Stand-in under an invented name: ui-unit's FontScaleConverterFactory (forScale: the non-linear
// converter for a font scale, or null where the linear one applies).
package fontscale

import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory

object FontScaleConverters {
    @JvmStatic
    fun forScale(fontScale: Float): FontScaleConverter? = FontScaleConverterFactory.forScale(fontScale)
}

// Stand-in under an invented name: ui-graphics Color members on a packed Color (Java can't call
// copy-wmQWz5c, getAlpha, toArgb on the value class): TRANSPARENT, withAlpha(alpha, color) =
// color.copy(alpha = alpha), alpha(color), toArgb(color).
package app.painter

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object Color2 {
    @JvmField
    val TRANSPARENT: Long = Color.Transparent.value.toLong()

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun alpha(color: Long): Float = Color(color.toULong()).alpha

    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}

package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The theme's colours as packed Compose colour values (Color.value), read by Java composables. */
class Palette(scheme: ColorScheme) {
    @JvmField
    val background: Long = scheme.background.value.toLong()
}

object ThemeLocals {
    /** The palette of the AppTheme in force (the light scheme's where none is). */
    @JvmField
    val PALETTE: ProvidableCompositionLocal<Palette> = staticCompositionLocalOf { Palette(lightColorScheme()) }
}

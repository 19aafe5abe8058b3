@file:JvmName("ThemeSupport")

package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import mg.AppColors
import mg.LocalAppColors
import settings.Locals
import settings.Preferences

/** The display settings' composition local, as app/status/ComposableLambda case 11 provides it (settings.Locals). */
@JvmField
val PROVIDER: ProvidableCompositionLocal<Preferences> = Locals.localPreferences

/** [content] with the app colours [colors] in force (app/status/ComposableLambda case 12). */
@Composable
fun render(colors: AppColors, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalAppColors provides colors, content = content)
}

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package mg

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The app's own colours for its composables, as packed Compose colour values (Color.value): text,
 * icon tints, the tints of an active favourite (star) and bookmark, secondary text (a poll's info
 * line) and dividers (outlines of poll options and their result bars).
 */
class AppColors(
    @JvmField val textColor: Long,
    @JvmField val iconTint: Long,
    @JvmField val iconInactive: Long,
    @JvmField val starActive: Long,
    @JvmField val bookmarkActive: Long,
    @JvmField val secondaryTextColor: Long,
    @JvmField val dividerColor: Long,
) {
    companion object {
        @JvmField
        val Light = AppColors(
            textColor = Color(0xFF1A1A1A).value.toLong(),
            iconTint = Color(0xFF5C5C5C).value.toLong(),
            iconInactive = Color(0xFF8A8A8A).value.toLong(),
            starActive = Color(0xFFCA8F04).value.toLong(),
            bookmarkActive = Color(0xFF2B90D9).value.toLong(),
            secondaryTextColor = Color(0xFF6E6E6E).value.toLong(),
            dividerColor = Color(0xFFD6D6D6).value.toLong(),
        )

        /** The app colours of the composition the composer is in (as AppTheme.colors). */
        @JvmStatic
        fun current(composer: Composer): AppColors = AppTheme.colors(composer)
    }
}

/** The colours in force; a theme provides its own, the light ones serve where none does. */
@JvmField
val LocalAppColors: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf { AppColors.Light }

object AppTheme {
    /** The app colours of the composition the composer is in. */
    @JvmStatic
    fun colors(composer: Composer): AppColors = composer.consume(LocalAppColors)
}

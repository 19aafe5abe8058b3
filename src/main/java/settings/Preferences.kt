package settings

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/**
 * The display settings composables read from [Locals.localPreferences]: whether times show as absolute
 * dates ([useAbsoluteTime]) or as time left, the text styles of the rows, and whether a detailed status hides its counts
 * ([hideCounts]: the divider and the replies/boosts/favourites line under it).
 */
class Preferences(
    @JvmField val useAbsoluteTime: Boolean,
    @JvmField val textStyles: TextStyles,
    @JvmField val hideCounts: Boolean = false,
)

/** The text styles of the rows: [body] for a status's text, its poll's options and info line. */
class TextStyles(@JvmField val body: TextStyle)

object Locals {
    /** The settings in force; where no screen provides its own, times show as time left in 14 sp body text. */
    @JvmField
    val localPreferences = androidx.compose.runtime.staticCompositionLocalOf {
        Preferences(useAbsoluteTime = false, textStyles = TextStyles(TextStyle(fontSize = 14.sp)))
    }
}

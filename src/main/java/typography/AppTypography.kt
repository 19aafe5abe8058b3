package typography

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The app's text styles for its composables: [body] for a status's running text and its counts. */
class AppTypography(@JvmField val body: Role) {
    /** One text role: the [style] its texts are drawn in. */
    class Role(@JvmField val style: TextStyle)

    companion object {
        @JvmField
        val Default = AppTypography(body = Role(TextStyle(fontSize = 14.sp, lineHeight = 20.sp)))
    }
}

/** The composition locals of the app's typography. */
object TypographyLocals {
    /** The typography in force; a theme provides its own, the default serves where none does. */
    @JvmField
    val localTypography: ProvidableCompositionLocal<AppTypography> = staticCompositionLocalOf { AppTypography.Default }
}

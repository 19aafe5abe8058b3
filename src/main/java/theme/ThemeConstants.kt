package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Shapes and colours the status rows share. */
object ThemeConstants {
    /** The outline of a poll option while voting. */
    @JvmField
    val pollOptionShape = RoundedCornerShape(8.dp)

    /** The result bar of an option the user voted for (packed Color.value). */
    @JvmField
    val selectedResultColor: Long = Color(0xFF6364FF).value.toLong()
}

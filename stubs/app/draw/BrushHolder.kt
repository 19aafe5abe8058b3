// Stand-in under an invented name: the two brushes of the scroll fade (top and bottom edge: a
// vertical gradient from black to transparent, and back).
package app.draw

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.brush.BrushArray

object BrushHolder {
    @JvmField
    val brushes: Array<BrushArray> = arrayOf(
        BrushArray(Brush.verticalGradient(listOf(Color.Black.copy(alpha = 0.12f), Color.Transparent))),
        BrushArray(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.12f)))),
    )
}

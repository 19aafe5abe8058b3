// Stand-in under an invented name: ui-graphics DrawScope.drawOutline(outline, color)
// (Java can't call drawOutline-wDX37Ww).
@file:JvmName("e0_2")

package d2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope

/** scope.drawOutline(outline, color); color is a packed Color. */
fun m(scope: DrawScope, outline: Outline, color: Long) {
    scope.drawOutline(outline, Color(color.toULong()))
}

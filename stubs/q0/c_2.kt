// Stand-in under an invented name: foundation.text's private DefaultCursorHandle(modifier) (no public
// API): a 25 x 25 dp Spacer drawing the text cursor's teardrop handle (a circle with its top-left
// quarter squared, turned 45 degrees so the point is up) in LocalTextSelectionColors' handle colour.
// b(modifier, composer, changed, default) has the real masks (default bit 0: modifier).
@file:JvmName("c_2")

package q0

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.dp

@Composable
@JvmName("b")
fun defaultCursorHandle(modifier: Modifier = Modifier) {
    val handleColor = LocalTextSelectionColors.current.handleColor
    Spacer(
        modifier.size(25.dp, 25.dp).drawWithContent {
            drawContent()
            val radius = size.width / 2f
            translate(left = radius) {
                rotate(degrees = 45f, pivot = Offset.Zero) {
                    drawCircle(handleColor, radius = radius, center = Offset(radius, radius))
                    drawRect(handleColor, topLeft = Offset.Zero, size = Size(radius, radius))
                }
            }
        },
    )
}

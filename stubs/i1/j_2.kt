// Stand-in under an invented name: material3 pull-to-refresh's private constants and drawArrow: a =
// StrokeWidth (2.5 dp), b = ArcRadius (5.5 dp), c(scope, arrow, bounds, color, alpha, values) draws the
// arrow head at the end of the arc.
@file:JvmName("j_2")

package i1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.dp
import kotlin.math.min

@JvmField
val a: Float = 2.5f

@JvmField
val b: Float = 5.5f

private val ArrowWidth = 10.dp
private val ArrowHeight = 5.dp

@JvmName("c")
fun drawArrow(scope: DrawScope, arrow: Path, bounds: Rect, color: Long, alpha: Float, values: a_2) = with(scope) {
    val strokeWidth = a.dp.toPx()
    arrow.reset()
    arrow.moveTo(0f, 0f)
    arrow.lineTo(ArrowWidth.toPx() * values.b / 2, ArrowHeight.toPx() * values.b)
    arrow.lineTo(ArrowWidth.toPx() * values.b, 0f)
    val radius = min(bounds.width, bounds.height) / 2f
    val inset = ArrowWidth.toPx() * values.b / 2f
    arrow.translate(Offset(radius + bounds.center.x - inset, bounds.center.y - strokeWidth))
    arrow.close()
    rotate(values.a - strokeWidth) {
        drawPath(arrow, Color(color.toULong()), alpha, Stroke(strokeWidth))
    }
}

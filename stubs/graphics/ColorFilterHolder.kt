// Stand-in under an invented name: ui-graphics SolidColor(color) and foundation's border element
// (their JVM constructors take value classes or are private, so Java can't call them).
@file:JvmName("ColorFilterHolder")

package graphics

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

/** SolidColor(Color(color)). */
fun SolidColor(color: Long): SolidColor = SolidColor(Color(color.toULong()))

/** Modifier.then(BorderModifierNodeElement(width, brush, shape)), i.e. Modifier.border(width.dp, brush, shape). */
fun BorderModifierNodeElement(width: Float, brush: Brush, shape: Shape): Modifier =
    Modifier.border(width.dp, brush, shape)

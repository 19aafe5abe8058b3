// Stand-in under an invented name: material3 Icon (Java can't call Icon-ww6aTOc).
// a = Icon(painter, contentDescription, modifier, tint).
@file:JvmName("t2_2")

package app.compose2

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

@Composable
@JvmName("a")
fun a(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier? = Modifier,
    tint: Color = LocalContentColor.current,
) {
    Icon(painter, contentDescription, modifier ?: Modifier, tint)
}

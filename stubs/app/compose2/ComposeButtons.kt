// Stand-in under an invented name: material3 Icon(painter, contentDescription, modifier, tint)
// (Java can't call Icon-ww6aTOc). tint is a packed Color.
@file:JvmName("ComposeButtons")

package app.compose2

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun iconButton(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier? = Modifier,
    tint: Long = LocalContentColor.current.value.toLong(),
) {
    Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
}

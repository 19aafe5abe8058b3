// Stand-in under an invented name: material3 HorizontalDivider (Java can't call
// HorizontalDivider-9IZ8Weo): h = HorizontalDivider(modifier, thickness, color), thickness in dp, color packed.
@file:JvmName("WidgetComposables")

package app.compose2

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
@JvmName("h")
fun h(
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    color: Color = DividerDefaults.color,
) {
    HorizontalDivider(modifier, thickness, color)
}

// Stand-in under an invented name: material3 ripple() as R8 specialised it (Java can't call
// ripple-H2RKhps$default): create(radius, mask, bounded); color dropped; mask bits count the original
// parameters (0 bounded, 1 radius, 2 color).
@file:JvmName("Modifiers")

package app.compose2

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.material3.ripple
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun create(radius: Float, mask: Int, bounded: Boolean): IndicationNodeFactory =
    ripple(
        bounded = if (mask and 1 != 0) true else bounded,
        radius = if (mask and 2 != 0) Dp.Unspecified else radius.dp,
    )

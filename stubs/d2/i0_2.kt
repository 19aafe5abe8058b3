// Stand-in under an invented name: ui-graphics Shape.createOutline (Java can't call
// createOutline-Pq9zytI).
@file:JvmName("i0_2")

package d2

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** shape.createOutline(size, layoutDirection, density); size is a packed Size. */
fun a(shape: Shape, size: Long, layoutDirection: LayoutDirection, density: Density): Outline =
    shape.createOutline(
        Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())),
        layoutDirection,
        density,
    )

// Stand-in under an invented name: Alignment.align Java can't name (align-KFBX0sM).
// a(alignment, size, space, layoutDirection) = alignment.align(size, space, layoutDirection).
@file:JvmName("j_2")

package w1

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

@JvmName("a")
fun a(alignment: Alignment, size: IntSize, space: IntSize, layoutDirection: LayoutDirection): IntOffset =
    alignment.align(size, space, layoutDirection)

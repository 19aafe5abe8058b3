// Stand-in under an invented name: Alignment.Horizontal as R8 left it: a(size, space, ld) =
// align(size, space, ld).
package w1

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

abstract class d_2 : Alignment.Horizontal {
    fun a(size: Int, space: Int, layoutDirection: LayoutDirection): Int = align(size, space, layoutDirection)
}

// Stand-in under an invented name: the alignment lambda of foundation-layout's internal SpacedAligned
// (Arrangement.spacedBy(space, alignment); i0.e_2 takes it): (free space, layout direction) -> offset
// of the group. The merged lambda class kept no captured Alignment, so kind 6 (the one the callers
// build) is taken as Alignment.Top, the grid's default (a guess).
package g3

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

class a0_2(private val kind: Int) : (Int, LayoutDirection) -> Int {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = when (kind) {
        6 -> Alignment.Top.align(0, size)
        else -> throw IllegalStateException("g3.a0_2 kind $kind is not in the first commit")
    }
}

// Stand-in under an invented name: foundation-layout's Arrangement.SpacedAligned (internal; public
// as Arrangement.spacedBy, which Java can't call: a Dp parameter) as a vertical arrangement:
// e_2(space, rtlMirror, alignment), space in dp, alignment as SpacedAligned takes it (free space,
// layout direction) -> offset of the group.
package i0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

@Suppress("UNUSED_PARAMETER")
class e_2(space: Float, rtlMirror: Boolean, alignment: ((Int, LayoutDirection) -> Int)?) :
    Arrangement.Vertical by (
        if (alignment == null) Arrangement.spacedBy(space.dp)
        else Arrangement.spacedBy(space.dp, object : Alignment.Vertical {
            override fun align(size: Int, space: Int): Int = alignment(space - size, LayoutDirection.Ltr)
        })
    )

// Stand-in under an invented name: ui's PopupPositionProvider as Java can implement it (Java can't
// write calculatePosition-llwVHH4: IntSize/IntOffset parameters): an implementer writes
// computeOffset(anchorBounds, windowSize, layoutDirection, popupContentSize) with the sizes and the
// result packed (x or width in the high 32 bits), and calculatePosition hands on to it.
package popup

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

interface Provider : PopupPositionProvider {
    fun computeOffset(anchor: IntRect, windowSize: Long, layoutDirection: LayoutDirection, popupSize: Long): Long

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val packed = computeOffset(anchorBounds, pack(windowSize), layoutDirection, pack(popupContentSize))
        return IntOffset((packed shr 32).toInt(), packed.toInt())
    }

    private fun pack(size: IntSize): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
}

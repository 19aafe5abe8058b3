// Stand-in under an invented name: ui-text MultiParagraph as R8 left it: offsetAt(position) =
// getOffsetForPosition(position), position packed (Java can't call getOffsetForPosition-k-4lQ0M).
package app.text

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.MultiParagraph

class ParagraphSet(@JvmField val paragraph: MultiParagraph) {
    fun offsetAt(position: Long): Int =
        paragraph.getOffsetForPosition(Offset(Float.fromBits((position shr 32).toInt()), Float.fromBits(position.toInt())))
}

// Stand-ins under invented names: foundation's internal ScrollingLogic (the scroll dispatch of
// Modifier.scrollable, no public API) and the NestedScrollScope it hands to scroll blocks
// (ScrollLogicScope, whose logic field is the outer ScrollingLogic). Offsets are packed Longs, as the
// callers use them; performScroll scrolls the state along the axis (no nested-scroll parents here).
package gestures

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState

class ScrollLogic(
    val scrollableState: ScrollableState,
    val orientation: Orientation,
    val reverseDirection: Boolean,
) {
    /** The ScrollScope of the scroll block running now. */
    lateinit var scrollScope: ScrollScope

    fun reverseFloat(value: Float): Float = if (reverseDirection) -value else value

    fun reverseOffset(offset: Long): Long =
        if (reverseDirection) packOffset(-offsetX(offset), -offsetY(offset)) else offset

    fun offsetToFloat(offset: Long): Float =
        if (orientation == Orientation.Horizontal) offsetX(offset) else offsetY(offset)

    fun floatToOffset(value: Float): Long = when {
        value == 0f -> 0L
        orientation == Orientation.Horizontal -> packOffset(value, 0f)
        else -> packOffset(0f, value)
    }

    /** Scrolls [scope] by [delta] (a packed Offset) from [source]; returns what was consumed. */
    fun performScroll(scope: ScrollScope, delta: Long, source: Int): Long =
        floatToOffset(scope.scrollBy(offsetToFloat(delta)))

    suspend fun scroll(block: suspend ScrollLogicScope.() -> Unit) {
        scrollableState.scroll(MutatePriority.Default) {
            scrollScope = this
            ScrollLogicScope(this@ScrollLogic).block()
        }
    }
}

class ScrollLogicScope(@JvmField val logic: ScrollLogic)

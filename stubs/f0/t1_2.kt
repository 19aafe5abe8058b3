// Stand-in under an invented name: foundation's ScrollingLogic (internal) on a public ScrollableState
// along one orientation: k = the scroll scope of the running scroll (latestScrollScope), l = the
// nested scroll scope handed to blocks (nestedScrollScope), f(priority, block) = scroll(priority,
// block), which runs block while the state scrolls; d = the scroll orientation.
package f0

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState

class t1_2(val scrollableState: ScrollableState, val orientation: Orientation) {
    @JvmField
    var k: ScrollScope? = null

    @JvmField
    var d: Orientation = orientation

    @JvmField
    val l: r1_2 = r1_2 { offset: Long, _: Int ->
        val scope = k ?: return@r1_2 0L
        val x = Float.fromBits((offset shr 32).toInt())
        val y = Float.fromBits(offset.toInt())
        val consumed = scope.scrollBy(if (orientation == Orientation.Horizontal) x else y)
        val consumedX = if (orientation == Orientation.Horizontal) consumed else 0f
        val consumedY = if (orientation == Orientation.Horizontal) 0f else consumed
        (consumedX.toRawBits().toLong() shl 32) or (consumedY.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    suspend fun f(priority: MutatePriority, block: suspend (r1_2) -> Unit) {
        scrollableState.scroll(priority) {
            k = this
            block(l)
        }
    }
}

// Stand-in under an invented name: ui's ComposeScrollCaptureCallback (internal) as its end-of-session
// block reads it: c.i = the scroll capture's in-progress state, f = its relative scroller (b = the
// amount scrolled so far, b(delta) = scroll by delta through the node's scroll action).
package c3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class d_2(@JvmField val c: ScrollCapture, @JvmField val f: RelativeScroller) {
    class ScrollCapture {
        @JvmField
        val i: MutableState<Boolean> = mutableStateOf(false)
    }

    class RelativeScroller(private val scrollBy: suspend (Float) -> Float) {
        @JvmField
        var b: Float = 0f

        suspend fun b(delta: Float) {
            b += scrollBy(delta)
        }
    }
}

// Stand-in under an invented name: storage.GestureBlock is a Function1 class R8 merged (kind picks the body).
// Kind 27 is foundation's scrollable drag step (ScrollingLogic's forEachDelta body, internal), as a1.SuspendTask
// kind 9 hands it to f0.f0_2: each drag delta (a packed Offset), kept to the scrolling logic's orientation, is
// scrolled through the nested scroll scope as user input (source 1). Other kinds are not written here.
package storage

import androidx.compose.foundation.gestures.Orientation

class GestureBlock(private val kind: Int, private val scope: Any?, private val target: Any?) : (Any?) -> Unit {
    override fun invoke(delta: Any?) {
        if (kind != 27) throw UnsupportedOperationException("storage.GestureBlock kind $kind is not in this stand-in")
        val logic = target as f0.t1_2
        val packed = delta as Long
        val x = if (logic.d == Orientation.Horizontal) Float.fromBits((packed shr 32).toInt()) else 0f
        val y = if (logic.d == Orientation.Horizontal) 0f else Float.fromBits(packed.toInt())
        (scope as f0.r1_2).scrollBy((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL), 1)
    }
}

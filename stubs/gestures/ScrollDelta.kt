// Stand-in under an invented name: foundation's private MouseWheelScrollDelta (mouse-wheel scrolling,
// no public API): a wheel delta (value: a packed Offset), its time, and whether it applies at once
// (not animated). plus() sums two deltas, keeping the later time and this one's immediacy.
package gestures

import kotlin.math.max

class ScrollDelta(val value: Long, val timeMillis: Long, val shouldApplyImmediately: Boolean) {
    operator fun plus(other: ScrollDelta): ScrollDelta = ScrollDelta(
        packOffset(offsetX(value) + offsetX(other.value), offsetY(value) + offsetY(other.value)),
        max(timeMillis, other.timeMillis),
        shouldApplyImmediately,
    )
}

internal fun packOffset(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

internal fun offsetX(offset: Long): Float = Float.fromBits((offset ushr 32).toInt())

internal fun offsetY(offset: Long): Float = Float.fromBits(offset.toInt())

/** Foundation's private Float.isLowScrollingDelta(): a wheel delta too small to scroll (or NaN). */
fun isNegligible(delta: Float): Boolean = delta.isNaN() || kotlin.math.abs(delta) < 0.5f

// Stand-ins under invented names: ui-geometry's Rect as R8 left it to foundation's text-selection
// distance code (BoundsRect: edges as properties, topLeft() as a packed Offset) and the Offset
// operations it uses (OffsetMath: minus of two packed Offsets, distance = getDistance).
package geometry

import androidx.compose.ui.geometry.Rect
import kotlin.math.sqrt

class BoundsRect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    constructor(rect: Rect) : this(rect.left, rect.top, rect.right, rect.bottom)

    fun topLeft(): Long = OffsetMath.pack(left, top)
}

object OffsetMath {
    @JvmStatic
    fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic
    fun x(offset: Long): Float = Float.fromBits((offset ushr 32).toInt())

    @JvmStatic
    fun y(offset: Long): Float = Float.fromBits(offset.toInt())

    @JvmStatic
    fun minus(a: Long, b: Long): Long = pack(x(a) - x(b), y(a) - y(b))

    @JvmStatic
    fun distance(offset: Long): Float {
        val x = x(offset)
        val y = y(offset)
        return sqrt(x * x + y * y)
    }
}

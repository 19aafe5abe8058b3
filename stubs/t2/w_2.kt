// Stand-in under an invented name: LayoutCoordinates members Java can't name
// (localPositionOf-R5De75A). F(coordinates, source, offset) = coordinates.localPositionOf(source, offset).
// Stand-in under an invented name: LayoutCoordinates as R8 left it where the callers hold a t2.w_2
// (an abstract class over the real interface): c(offset) = localToRoot(offset), offsets packed.
package t2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

abstract class w_2 : LayoutCoordinates {
    fun c(packed: Long): Long {
        val root = localToRoot(Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt())))
        return (root.x.toRawBits().toLong() shl 32) or (root.y.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    companion object {
        @JvmStatic
        @JvmName("F")
        fun F(coordinates: LayoutCoordinates, source: LayoutCoordinates, offset: Offset): Offset =
            coordinates.localPositionOf(source, offset)
    }
}

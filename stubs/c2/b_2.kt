// Stand-in under an invented name: ui-geometry Offset members R8 left in c2.b_2 (Java can't call
// box-impl, unbox-impl or minus-MK-Hz9U): a(offset) = its packed value, create(packed) = the boxed
// Offset, e(a, b) = a - b, offsets packed.
// Stand-in under an invented name: the boxed Offset as R8 left it (a class: a = the packed value,
// new b_2(packed) boxes it), for callers that read .a or call new c2.b_2(packed).
// Stand-in under an invented name: ui-geometry Offset.copy(x, y) with one default argument (R8
// folded copy-dBAh8RU$default into this static) and Offset from its packed value (the value-class
// constructor is not callable from Java).
package c2

import androidx.compose.ui.geometry.Offset

/** Offset(x, y) from a packed Offset (x in the high 32 bits); Java: c2.b_2.Offset(packed). */
fun Offset(packed: Long): Offset = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

class b_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        @JvmName("a")
        fun packedOffset(offset: Any): Offset = offset as Offset

        @JvmStatic
        @JvmName("create")
        fun boxedOffset(packed: Offset): Offset? = packed

        @JvmStatic
        @JvmName("e")
        fun offsetMinus(a: Offset, b: Offset): Offset = a - b


        /** Offset.copy on a packed Offset: mask 1 keeps x and sets y to value, mask 2 keeps y and sets x. */
        @JvmStatic
        @JvmName("a")
        fun offsetCopy(packed: Long, value: Float, mask: Int): Long {
            val x = if (mask and 1 != 0) Float.fromBits((packed shr 32).toInt()) else value
            val y = if (mask and 2 != 0) Float.fromBits(packed.toInt()) else value
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        @JvmStatic
        @JvmName("Offset")
        fun boxOffset(packed: Long): Offset = c2.Offset(packed)
    }
}

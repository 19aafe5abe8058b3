// Stand-in under an invented name: ui-geometry's Size value class as the callers use it (Java can't
// call box-impl/unbox-impl): a(size) = its packed value, create(packed) = the boxed Size.
// Stand-in under an invented name: ui-geometry Size from its packed value (the value-class
// constructor is not callable from Java).
// Stand-in under an invented name: the boxed Size as R8 left it (a class: a = the packed value), for
// callers that read .a on a c2.e_2.
package c2

import androidx.compose.ui.geometry.Size

/** Size(width, height) from a packed Size (width in the high 32 bits); Java: c2.e_2.Size(packed). */
fun Size(packed: Long): Size = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

class e_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        @JvmName("a")
        fun packedSize(size: Any): Size = size as Size

        @JvmStatic
        @JvmName("create")
        fun boxedSize(packed: Size): Size? = packed

        @JvmStatic
        @JvmName("Size")
        fun boxSize(packed: Long): Size = c2.Size(packed)
    }
}

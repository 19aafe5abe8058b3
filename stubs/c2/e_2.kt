// Stand-in under an invented name: ui-geometry's Size value class as the callers use it (Java can't
// call box-impl/unbox-impl): a(size) = its packed value, create(packed) = the boxed Size.
// Stand-in under an invented name: ui-geometry Size from its packed value (the value-class
// constructor is not callable from Java).
@file:JvmName("e_2")

package c2

import androidx.compose.ui.geometry.Size

@JvmName("a")
fun packedSize(size: Any): Size = size as Size

@JvmName("create")
fun boxedSize(packed: Size): Size? = packed

/** Size(width, height) from a packed Size (width in the high 32 bits). */
fun Size(packed: Long): Size = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

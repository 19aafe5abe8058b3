// Stand-in under an invented name: ui-geometry's Size value class as the callers use it (Java can't
// call box-impl/unbox-impl): a(size) = its packed value, create(packed) = the boxed Size.
@file:JvmName("e_2")

package c2

import androidx.compose.ui.geometry.Size

@JvmName("a")
fun packedSize(size: Any): Size = size as Size

@JvmName("create")
fun boxedSize(packed: Size): Size? = packed

// Stand-in under an invented name: ui-geometry Offset members R8 left in c2.b_2 (Java can't call
// box-impl, unbox-impl or minus-MK-Hz9U): a(offset) = its packed value, create(packed) = the boxed
// Offset, e(a, b) = a - b, offsets packed.
@file:JvmName("b_2")

package c2

import androidx.compose.ui.geometry.Offset

@JvmName("a")
fun packedOffset(offset: Any): Offset = offset as Offset

@JvmName("create")
fun boxedOffset(packed: Offset): Offset? = packed

@JvmName("e")
fun offsetMinus(a: Offset, b: Offset): Offset = a - b

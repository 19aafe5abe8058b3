// Stand-in under an invented name: ui-unit's DpOffset value class as the callers use it (Java can't
// call box-impl/unbox-impl): a(dpOffset) = its packed value, create(packed) = the boxed DpOffset.
@file:JvmName("g_2")

package s3

import androidx.compose.ui.unit.DpOffset

@JvmName("a")
fun packedDpOffset(dpOffset: Any): DpOffset = dpOffset as DpOffset

@JvmName("create")
fun boxedDpOffset(packed: DpOffset): DpOffset? = packed

// Stand-in under an invented name: the packed value of a boxed ui-geometry Offset, which the callers
// read as field `packed` (Java can't call unbox-impl): packed(offset).
@file:JvmName("PackedOffset")

package geometry

import androidx.compose.ui.geometry.Offset

@JvmName("packed")
fun packed(offset: Any): Offset = offset as Offset
